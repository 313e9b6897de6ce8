package io.privonor.wave

/**
 * The four kinds of TCF consent items in the global vendor list, each with its own map in
 * GVLModel and its own id list in Vendor.
 */
enum class ConsentCategory {
    PURPOSES,
    SPECIAL_PURPOSES,
    FEATURES,
    SPECIAL_FEATURES,
}
