package io.privonor.wave

import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener

class RewardedAdShowTask(
    private val ad: RetrievedAd,
    listener: PrivonorRewardedAdShowListener,
    private val adHandler: AdHandler,
    adRequestFactory: AdRequestFactory,
    sentryReport: SentryReport
) : BaseRewardedAdShowTask(
    ad,
    adRequestFactory,
    sentryReport,
    listener
) {
    override fun execute() {
        adHandler.releaseAdBridge(ad)
    }
}
