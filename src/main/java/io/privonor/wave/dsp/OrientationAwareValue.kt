/*
 * Holds a T for each screen orientation and picks the one for the current orientation, falling
 * back to the other.
 */
package io.privonor.wave.dsp

import com.squareup.moshi.JsonClass
import io.privonor.wave.ScreenSize

@JsonClass(generateAdapter = true)
data class OrientationAwareValue<T>(
    val portrait: T?,
    val landscape: T?
) {

    fun select(deviceSize: ScreenSize): T? =
        if (deviceSize.isPortrait()) portrait ?: landscape
        else landscape ?: portrait

}
