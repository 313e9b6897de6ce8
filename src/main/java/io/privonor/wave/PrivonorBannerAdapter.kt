/*
 * Mediation banner adapter that delegates to BannerAdManager under the caller's id. destroy
 * removes the banner and isAdAvailable checks for it. loadAd shows a banner from the ad response
 * embedded in the load configuration and relays each banner callback to the mediation listener.
 */
package io.privonor.wave

import android.app.Activity
import android.view.View
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.adapter.BannerAdapter

internal class PrivonorBannerAdapter(private val bannerLoader: BannerAdManager) : BannerAdapter() {

    override fun destroy(id: String) {
        bannerLoader.removeBanner(id)
    }

    override fun isAdAvailable(id: String): Boolean {
        return bannerLoader.hasBanner(id)
    }

    override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.Banner,
        activity: Activity,
        listener: MediationAdLoadListener.Banner
    ) {
        // When parseAdResponse gives null, the elvis branch fails the load at once with a fixed
        // message and no banner is requested.
        val response: RequestAdResponse? = config.parseAdResponse()
        response?.let { adResponse ->
            val bannerSize = config.bannerSize
            bannerLoader.showBanner(id, activity, bannerSize, adResponse, object : BannerListener {
                override fun onFailed(exception: AdLoadException) {
                    // A null exception message becomes an empty string, and the original exception
                    // is kept as the cause.
                    listener.onAdLoadFailed(
                        AdapterAdLoadFailureException(exception.message ?: "", exception)
                    )
                }

                override fun onCustomEvent(event: CustomEvent) {
                    // Extras are converted with toString, so the mediation listener receives a
                    // string-to-string map.
                    listener.onCustomEvent(event.name, event.trackers, event.extras.mapValues { it.value.toString() })
                }

                override fun onClicked() {
                    listener.onAdClicked()
                }

                override fun onShown() {
                    listener.onAdShown()
                }

                override fun onLoaded(view: View) {
                    listener.onAdLoaded(view)
                }
            })
        }
            ?: listener.onAdLoadFailed(
                AdapterAdLoadFailureException("Could not read ad response from load config extras")
            )
    }
}
