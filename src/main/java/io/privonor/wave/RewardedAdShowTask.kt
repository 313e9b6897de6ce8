/*
 * Binds a rewarded show to one retrieved ad, handing listener and reporters to the base rewarded
 * listener; release hands that ad back to the handler.
 */
package io.privonor.wave

import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener

class RewardedAdShowTask(
    private val ad: RetrievedAd,
    listener: PrivonorRewardedAdShowListener?,
    private val adHandler: AdHandler,
    adRequestFactory: AdStateNotifier,
    sentryReport: SentryReport
) : AdShowStateListener.RewardedAdShow(
    ad,
    adRequestFactory,
    sentryReport,
    listener
) {
    override fun release() {
        adHandler.releaseAdAdapter(ad)
    }
}
