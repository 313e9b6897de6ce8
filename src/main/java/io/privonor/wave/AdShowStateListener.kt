/*
 * Turns the mediation adapter's callbacks for one shown ad into state-notifier events and
 * publisher listener calls. Each callback first records the event through the state notifier with
 * the retrieved ad. Where the publisher is told, the listener call is posted through uiExecutor.
 * On close, the subclass's release runs before the publisher hears onClose. The rewarded variant
 * also handles the reward callback.
 */
package io.privonor.wave

import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.threading.uiExecutor

sealed class AdShowStateListener(
    protected val retrievedAd: RetrievedAd,
    protected val stateNotifier: AdStateNotifier,
    private val errorReport: SentryReport,
    protected open val listener: PrivonorAdShowListener?
) : MediationAdStateListener.Interstitial {
    
    override fun onAdClicked() {
        stateNotifier.triggerClick(retrievedAd)
    }
    
    override fun onAdClosed() {
        stateNotifier.triggerClose(retrievedAd)
        // Release runs before the onClose call is posted, so a subclass frees its resources before
        // the publisher learns of the close.
        release()
        uiExecutor {
            listener?.onClose()
        }
    }
    
    override fun onAdPaused() {
        stateNotifier.triggerPause(retrievedAd)
    }
    
    override fun onAdResumed() {
        stateNotifier.triggerResume(retrievedAd)
    }
    
    override fun onAdShowFailed(exception: AdapterAdShowFailureException) {
        // Show failures skip the state notifier: only the error report, which carries the ad's
        // response, and the listener hear of them.
        errorReport.report("ERROR_SHOW_AD_BY_ADAPTER", exception, retrievedAd.response)
        uiExecutor {
            listener?.onError(exception)
        }
    }
    
    override fun onAdShown() {
        stateNotifier.triggerSuccessfulShow(retrievedAd)
        uiExecutor {
            listener?.onShow()
        }
    }
    
    override fun onCustomEvent(
        label: String,
        trackingUrls: List<String>,
        extras: Map<String, String>
    ) {
        stateNotifier.triggerCustomEvent(CustomEventData(retrievedAd, label, trackingUrls, extras))
    }
    
    /**
     * Subclasses decide what to free; in this class it is called only from onAdClosed.
     */
    abstract fun release()
    
    abstract class RewardedAdShow(
        retrievedAd: RetrievedAd,
        stateNotifier: AdStateNotifier,
        errorReport: SentryReport,
        override val listener: PrivonorRewardedAdShowListener?
    ) :
        AdShowStateListener(retrievedAd, stateNotifier, errorReport, listener),
        MediationAdStateListener.VideoRewarded {
            
        override fun onUserRewarded() {
            stateNotifier.triggerReward(retrievedAd)
            uiExecutor {
                // When the placement has no reward, the amount falls back to 0f, so a null reward
                // is reported to the publisher as onAdRewarded(0f).
                listener?.onAdRewarded(retrievedAd.response.placement.reward?.amount ?: 0f)
            }
        }
    }
    
    abstract class InterstitialAdShow(
        retrievedAd: RetrievedAd,
        stateNotifier: AdStateNotifier,
        errorReport: SentryReport,
        listener: PrivonorAdShowListener?
    ) :
        AdShowStateListener(retrievedAd, stateNotifier, errorReport, listener)
}
