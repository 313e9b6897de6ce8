package com.renlarix

import android.util.Log
import com.renlarix.sdk.LocationData
import com.renlarix.sdk.LocationService
import com.renlarix.sdk.state.mute.AdMuteStateManager
import com.renlarix.sdk.state.mute.AdMuteStateObserver
import com.renlarix.videoplayer.DataRegulation
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.tracking.VastEventTracker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's part: it tells the video player what it knows of the device, fills in an ad's VAST
 * tracking URLs, and mutes and unmutes the ad. README: `mvn -B -q test -Dtest=VideoPlayerExample ...`.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerExample {

    @Test
    fun run() {
        VideoPlayerSettings.advertisingId = "38400000-8cf0-11bd-b23e-10b96e40000d"
        VideoPlayerSettings.applicableDataRegulations = setOf(DataRegulation.GDPR)
        LocationService.lastKnownLocationData = LocationData(48.85, 2.35)

        val tracker = VastEventTracker()
        tracker.assetUri = "https://cdn.test/ads/intro 720p.mp4"
        val impression = "https://track.test/imp?t=[TIMESTAMP]&ifa=[IFA]&ll=[LATLONG]&reg=[REGULATIONS]&asset=[ASSETURI]"
        Log.i(TAG, "impression: ${tracker.simpleParseMacro(impression)}")
        Log.i(TAG, "error: ${tracker.parseMacro("https://track.test/err?code=[ERRORCODE]", VastError(402))}")

        val mute = AdMuteStateManager()
        mute.addObserver(AdMuteStateObserver { Log.i(TAG, "mute state: $it") })
        mute.update { copy(muted = true) }
        mute.update { copy(muted = false) }
    }

    private companion object {
        const val TAG = "Example"
    }
}
