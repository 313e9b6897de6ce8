/*
 * Holds nullable device-detail overrides read through PreferenceDelegate. hasEntries is true only
 * when CustomDeviceEntries counts at least one entry.
 */
package io.privonor.wave

internal object CustomDeviceInfo {

    private val customIP: String? by PreferenceDelegate()
    val customDeviceModel: String? by PreferenceDelegate()
    val customOSVersion: String? by PreferenceDelegate()
    val customDeviceSize: ScreenSize? by PreferenceDelegate()
    val isTablet: Boolean? by PreferenceDelegate()
    val customScreenPPI: Int? by PreferenceDelegate()
    val customLanguage: String? by PreferenceDelegate()
    val customCarrier: String? by PreferenceDelegate()
    val testUser: Boolean? by PreferenceDelegate()

    fun hasEntries(): Boolean = CustomDeviceEntries.count() > 0

}
