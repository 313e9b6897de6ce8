/*
 * Two banner placements; the integer given each is not kept as a property.
 */
package io.privonor.wave.sdk.banner

enum class PrivonorBannerPosition(position: Int) {
    TOP(1),
    BOTTOM(2)
}
