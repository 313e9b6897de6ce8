/*
 * Plugs the Privonor ads into the mediation layer. When the mediator calls initialize, the shared
 * ServiceLocator's context info is set up first, and then a registry maps the banner, rewarded
 * video and interstitial ad types to that locator's adapters. The listener then receives the
 * registry as a success. There is no failure path, and bids come from provideEmptyBid.
 */
package io.privonor.wave.dsp.adapter

import android.content.Context
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.BidInfo
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener
import io.privonor.wave.mediation.adapter.init.AdapterInitializer
import io.privonor.wave.mediation.adapter.init.AdapterRegistry

internal class PrivonorDSPAdapterInitializer : AdapterInitializer() {
    override fun initialize(
        context: Context,
        config: AdapterInitializationConfig,
        listener: AdapterInitializationListener,
    ) {
        val serviceLocator = ServiceLocator.instance
        serviceLocator.contextInfo.initialize()

        val registry = AdapterRegistry(
            adapterManifest = AdapterManifest.PRIVONOR,
            bidInfoProvider = ::provideEmptyBid,
        ).register(AdType.BANNER, serviceLocator.bannerAdapter)
            .register(AdType.VIDEO_REWARDED, serviceLocator.videoRewardedAdapter)
            .register(AdType.INTERSTITIAL, serviceLocator.interstitialAdapter)
        listener.onSuccess(registry)
    }

    /**
     * Answers every bid request at once, on the caller's thread, with a BidInfo holding null,
     * whatever the ad type.
     */
    private fun provideEmptyBid(type: AdType, bidInfoListener: AdapterBidInfoListener) {
        bidInfoListener.onAvailable(BidInfo(null))
    }
}
