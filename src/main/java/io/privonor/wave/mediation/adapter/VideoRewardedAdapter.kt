package io.privonor.wave.mediation.adapter

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener

/**
 * An [Adapter] that shows a rewarded video
 */
abstract class VideoRewardedAdapter : PreloadingAdAdapter() {
    /**
     * Type of the adapter
     */
    final override val type: AdType = AdType.VIDEO_REWARDED

    /**
     * A configuration of any other subtype, for example a banner configuration sent to a rewarded
     * adapter, never reaches the network load and fails through the listener instead.
     */
    final override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    ) {
        (config as? MediationAdLoadConfiguration.VideoRewarded)?.let {
            // Resolves to the VideoRewarded overload because `it` is the narrowed subtype; passing
            // the base type here would recurse into this method.
            loadAd(id, it, activity, listener)
        } ?: invokeInvalidAdapterError(listener)
    }

    /**
     * Load rewarded video ad from the ad network
     *
     * @param id local identification of the ad (only for Wave)
     *
     * @param config info about the ad
     *
     * @param activity activity to show ad from
     *
     * @param listener callback for listening to load events
     */
    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.VideoRewarded,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    )


    /**
     * Start showing ready ad
     *
     * @param id local identification of the ad (only for Wave)
     *
     * @param activity activity to show ad from
     *
     * @param listener callback for listening to state events
     */
    abstract fun showAd(
        id: String,
        activity: Activity,
        listener: MediationAdStateListener.VideoRewarded
    )
}
