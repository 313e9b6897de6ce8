/*
 * Returns the last known location as latitude and longitude joined by a comma, with fixed
 * fallbacks: -2 when limit tracking is enabled and -1 when no location is known.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.LocationService
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure32: Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // The limit-tracking check comes first, so no location is read while it is enabled.
        return if (VideoPlayerSettings.isLimitTrackingEnabled) {
            "-2"
        } else {
            val locationData = LocationService.lastKnownLocationData
            // For latitude 52.5 and longitude 13.4 the result is 52.5,13.4; this text is not
            // URI-encoded.
            locationData?.let { "${locationData.latitude},${locationData.longitude}" } ?: "-1"
        }
    }
}
