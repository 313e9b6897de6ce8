/*
 * Binds an interstitial show to one retrieved ad, handing listener and reporters to the base show
 * listener; release hands that ad back to the handler.
 */
package io.privonor.wave

import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.sdk.PrivonorAdShowListener

class AdShowTask(
    private val ad: RetrievedAd,
    listener: PrivonorAdShowListener?,
    private val adHandler: AdHandler,
    adRequestFactory: AdStateNotifier,
    sentryReport: SentryReport
) : AdShowStateListener.InterstitialAdShow(
    ad,
    adRequestFactory,
    sentryReport,
    listener
) {

    override fun release() {
        adHandler.releaseAdAdapter(ad)
    }
}
