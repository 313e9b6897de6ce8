/*
 * Sends tracking pings for ads the notifier reports. After observeAds, each fullscreen ad's
 * impression trackers are requested asynchronously, and for VAST ads its impression URLs are
 * requested too; invalid URLs are skipped.
 */
package io.privonor.wave

import android.webkit.URLUtil
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

class TrackingPinger(
    private val dspAdStateNotifier: AdStateNotifier,
    private val httpCall: NetworkClient
) {

    fun observeAds() {
        dspAdStateNotifier.observe { when (it) {
            is FullscreenAd -> it.impressionTrackers?.forwardUrls()
        } 
            when (it) {
                is FullscreenAd.Vast -> it.vastContent?.impressions?.toList()?.forwardUrls()
            }
        }
    }

    private fun List<String>.forwardUrls() = sendValidUrls()

    private fun List<String>.sendValidUrls() = this.forEach { url ->
        if (URLUtil.isValidUrl(url)) {
            httpCall.executeAsync(url = url)
        }
    }

}
