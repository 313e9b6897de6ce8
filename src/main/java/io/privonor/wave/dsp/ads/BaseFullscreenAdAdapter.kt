/*
 * Turns presenter callbacks for a fullscreen ad into state reports and publisher listener calls.
 * Each callback first reports to stateNotifier with the same retrievedAd, and then, where the
 * publisher must hear of it, posts the listener call through uiExecutor. A close is reported, then
 * release() runs, and only then is onAdClosed posted. The interstitial and rewarded adapters
 * differ only in listener type, and the rewarded one also reports a reward on completion.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.CustomEventData
import io.privonor.wave.AdError
import io.privonor.wave.AdPresenterListenerHolder
import io.privonor.wave.AdStateNotifier
import io.privonor.wave.CustomEvent
import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.api.shared.reward.v1.Reward
import io.privonor.wave.threading.uiExecutor

internal sealed class BaseFullscreenAdAdapter(
    protected val retrievedAd: RetrievedAd,
    protected val stateNotifier: AdStateNotifier,
    protected open val listener: PrivonorAdsFullscreenAdListener
) : AdPresenterListenerHolder.PlainFullscreenListener {

    final override fun onText(event: CustomEvent) {
        // Every extra value is flattened to its toString() form, so the notifier only ever
        // receives string extras.
        val xtInfo = CustomEventData(retrievedAd, event.name, event.trackers, event.extras.mapValues { it.value.toString() })
        stateNotifier.notifyCustomEvent(xtInfo)
    }

    final override fun onReady() {
        stateNotifier.notifyDisplayed(retrievedAd)
        uiExecutor {
            listener.onAdDisplayed()
        }
    }

    final override fun onPause() {
        stateNotifier.notifyPaused(retrievedAd)
    }

    final override fun onResume() {
        stateNotifier.notifyResumed(retrievedAd)
    }

    /**
     * Subclass cleanup in release() runs before the onAdClosed call is posted, so the publisher is
     * told of the close only after the adapter has let go of its resources.
     */
    final override fun onClose() {
        stateNotifier.notifyClosed(retrievedAd)
        release()
        uiExecutor {
            listener.onAdClosed()
        }
    }

    /**
     * A display failure skips stateNotifier entirely and only reaches the listener, wrapped in
     * ShowError.
     */
    final override fun onBinary(exception: AdError) {
        uiExecutor {
            listener.onAdDisplayFailed(
                PrivonorAdsAdDisplayFailureException.ShowError(exception)
            )
        }
    }

    final override fun onOpen() {
        stateNotifier.notifyClicked(retrievedAd)
        uiExecutor {
            listener.onAdClicked()
        }
    }

    /**
     * Called from onClose only, once the close has been reported.
     */
    abstract fun release()

    internal abstract class InterstitialAdAdapter internal constructor(
        retrievedAd: RetrievedAd,
        stateNotifier: AdStateNotifier,
        listener: PrivonorAdsInterstitialAdListener
    ) : BaseFullscreenAdAdapter(retrievedAd, stateNotifier, listener)

    internal abstract class RewardedAdAdapter internal constructor(
        retrievedAd: RetrievedAd,
        stateNotifier: AdStateNotifier,
        override val listener: PrivonorAdsRewardedAdListener,
    ) : BaseFullscreenAdAdapter(retrievedAd, stateNotifier, listener),
        AdPresenterListenerHolder.RewardedFullscreenListener {

        // The reward comes from the placement in the ad response. If no reward is set, the
        // listener gets amount 0F and an empty currency, not a null.
        override fun onComplete() {
            stateNotifier.notifyRewarded(retrievedAd)
            uiExecutor {
                listener.onUserRewarded(
                    retrievedAd.response.placement.reward.let { reward: Reward? ->
                        PrivonorAdsReward(
                            reward?.amount ?: 0F,
                            reward?.currency ?: ""
                        )
                    },
                )
            }
        }
    }
}
