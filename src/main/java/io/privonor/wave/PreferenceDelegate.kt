package io.privonor.wave

import kotlin.reflect.KProperty

/**
 * A debug override of CustomDeviceInfo. PrivonorWaveDebug stores none in this build, so each reads
 * as PropertyDelegate gives it: null.
 */
internal class PreferenceDelegate<T> : PropertyDelegate() {
    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        super.getValue(thisRef, property) as T?
}

/** The debug overrides of CustomDeviceInfo that are set. */
internal object CustomDeviceEntries {
    fun count(): Int = with(CustomDeviceInfo) {
        listOf(customDeviceModel, customOSVersion, customDeviceSize, isTablet, customScreenPPI, customLanguage, customCarrier, testUser)
            .count { it != null }
    }
}
