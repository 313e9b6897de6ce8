package io.privonor.wave

/**
 * Data class representing the ad header preference.
 *
 * @property isAllEnabled True if all entries are enabled.
 * @property switchTitle Title for the preference switch.
 * @property description Description of the ad header preference.
 */
internal data class AdHeaderPref(
    val isAllEnabled: Boolean,
    val switchTitle: String,
    val description: String
)
