package io.privonor.wave.mediation.adapter

import android.app.Activity

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener

/**
 * Banner adapters load directly into an activity and must release the view through destroy.
 */
abstract class BannerAdapter : Adapter() {
    /**
     * Final so the state holder always maps this adapter to BANNER.
     */
    final override val type: AdType = AdType.BANNER

    /**
     * Performs the given adapter ad loading call.
     *
     * @param id identifier to map loaded ad to.
     * @param config configuration for displaying banner.
     * @param activity instance of [Activity].
     * @param listener listener for the load result.
     */
    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.Banner,
        activity: Activity,
        listener: MediationAdLoadListener.Banner
    )

    /**
     * Method for cleaning all resources related to the banner view. Possible views should be destroyed or detached.
     */
    abstract fun destroy(id: String)
}
