/*
 * Shows banner ads in WebViews and routes their clicks and load events through the notifier.
 * showBanner creates the WebView on the UI thread. It then builds a BannerAd from the auction
 * response on the CPU executor, injecting an OM script when supported, stores it by bid id and
 * binds the caller's listener. The WebView client reports every finished page to the notifier and
 * turns every navigation into a click. A click either opens the URL or, for rewarded ads, is held
 * as pending. bannerAds holds banners by id; clickedAds blocks repeat clicks until the notifier
 * sends a null URL or the banner's activity is destroyed.
 */
package io.privonor.wave

import android.app.Activity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.ConcurrentHashMap

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

/**
 * Registers its lifecycle callback with the observer at construction; the observer itself isn't
 * kept as a field.
 */
class BannerAdManager internal constructor(
    private val dspAdStateNotifier: AdStateNotifier,
    private val sentry: SentryReport,
    private val omJsProvider: PlacementManager,
    activityLifecycleNotifier: ActivityLifecycleObserver
) {

    /**
     * Keyed by bid id; entries are added by showBanner and removed only by removeBanner, so every
     * lookup here tolerates a missing id.
     */
    private val bannerAds = ConcurrentHashMap<String, BannerAd>()
    /**
     * Only true is ever stored, so a present id means a click is pending and further taps on that
     * banner are ignored.
     */
    private val clickedAds = ConcurrentHashMap<String, Boolean>()

    private val activityCallback = object : ActivityCallback {
        override fun onActivityCreated(activity: Activity) {
            super.onActivityCreated(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            super.onActivityStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
        }

        // Clears pending clicks only for banners whose activity is the destroyed one; ids no
        // longer in bannerAds keep their entry.
        override fun onActivityDestroyed(activity: Activity) {
            // iterate over a copy so that entries can be removed on the way
            clickedAds.toMap().forEach { (id, _) ->
                val bannerAd = bannerAds[id] ?: return@forEach
                if (bannerAd.activity == activity) {
                    clickedAds.remove(id)
                }
            }
        }
    }

    init {
        activityLifecycleNotifier.addCallback(activityCallback)
    }

    /**
     * Only the bannerAds entry goes; later callbacks for this id find nothing and do nothing.
     */
    fun removeBanner(id: String) {
        bannerAds.remove(id)
    }

    private fun loadBannerData(ad: BannerAd) {
        WaveLogger.logError("DSP Banner load data called")
        uiExecutor {
            // Markup is loaded against a base URL built from a fixed host plus the payload
            // identifier; null markup loads as an empty page.
            ad.webView.loadDataWithBaseURL("https://banner.ads.example/" + ad.payloadIdentifier, ad.adMarkup.orEmpty(), "text/html", "UTF-8", null)
        }
    }

    /**
     * Looks the banner up off the UI thread and passes it to the notifier's onAdShown; a removed
     * id does nothing.
     */
    private fun dismissBanner(id: String) {
        cpuExecutor {
            bannerAds[id]?.let { dspAdStateNotifier.onAdShown(it) }
        }
    }

    fun hasBanner(id: String): Boolean {
        return bannerAds.containsKey(id)
    }

    /**
     * The caller's listener gets onLoaded only after the BannerAd is stored and its notifier
     * listeners are bound.
     */
    fun showBanner(
        id: String,
        activity: Activity,
        size: PrivonorBannerSize,
        response: RequestAdResponse,
        listener: BannerListener
    ) {
        uiExecutor {
            val webView = WebViewFactory.create(
                activity,
                BannerWebViewClient(id),
                true
            )
            webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    WaveLogger.logError("Banner view was attached")
                    // Markup loads only if the view is visible at the moment it attaches; a hidden
                    // or gone view loads nothing here.
                    if (webView.visibility == View.VISIBLE) {
                        cpuExecutor {
                            // This lookup misses if the attach happens before the CPU task below
                            // has stored the BannerAd, and then nothing is loaded on this attach.
                            bannerAds[id]?.let { loadBannerData(it) }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }

            })

            cpuExecutor {
                var adMarkup = response.getAdMarkup()
                // The same supportsOmid flag decides both the injection and the stored
                // supportsOmSdk value.
                if (response.supportsOmid()) {
                    adMarkup = omJsProvider.injectScript(adMarkup)
                }

                val bannerAd = BannerAd(
                    bidId = id,
                    placementId = response.placement.id,
                    network = response.bid_response.bidder.name,
                    auctionId = response.toAuction(),
                    experimentId = response.toExperiment(),
                    partitionId = response.getPartition(),
                    experimentIds = response.toExperimentList(),
                    campaignId = response.toCampaign(),
                    testUserId = response.toTestUser(),
                    isRewarded = response.isPrivonorBidding,
                    trackingParams = response.toExtraMap(),
                    viewTrackingUrl = response.getViewUrl(),
                    clickTrackingUrl = response.getClickUrl(),
                    creativeId = response.getCreativeId(),
                    supportsOmSdk = response.supportsOmid(),
                    adMarkup = adMarkup,
                    webView = webView,
                    activity = activity
                )
                bannerAds[id] = bannerAd
                bindBannerListener(bannerAd, listener)
                observeBannerState(bannerAd)
                // Runs on the CPU executor thread, not the UI thread.
                listener.onLoaded(webView)
            }
        }
    }

    /**
     * Each notifier event for this bid id is forwarded to the matching listener method; failure
     * values are wrapped in AdLoadException.
     */
    private fun bindBannerListener(bannerAd: BannerAd, listener: BannerListener) {
        dspAdStateNotifier.addClickListener(bannerAd.bidId) {
            listener.onClicked()
        }
        dspAdStateNotifier.addFailureListener(bannerAd.bidId) {
            listener.onFailed(AdLoadException(it))
        }
        dspAdStateNotifier.addTrackingListener(bannerAd.bidId) {
            listener.onCustomEvent(it)
        }
        dspAdStateNotifier.addImpressionListener(bannerAd.bidId) {
            listener.onShown()
        }
    }

    /**
     * A non-null URL from the notifier is opened; null clears the pending click so the next tap is
     * handled again.
     */
    private fun observeBannerState(bannerAd: BannerAd) {
        dspAdStateNotifier.observe(bannerAd.bidId) { url ->
            if (url != null) {
                openUrl(url, bannerAd)
            } else {
                clickedAds.remove(bannerAd.bidId)
            }
        }
    }

    /**
     * For example, tapping a rewarded banner twice sets clickedAds[id] to true and tracks the URL
     * on the first tap, and the second tap returns early. A non-rewarded banner opens the URL at
     * once, sets no pending flag and tracks with an empty URL list.
     */
    private fun handleClick(id: String, url: String) {
        cpuExecutor {
            val clicked = clickedAds[id]
            if (clicked == true) {
                return@cpuExecutor
            }

            bannerAds[id]?.let { bannerAd ->
                if (!bannerAd.rewarded) {
                    openUrl(url, bannerAd)
                } else {
                    clickedAds[id] = true
                }
                dspAdStateNotifier.markClicked(bannerAd)

                dspAdStateNotifier.trackEvent(
                    ad = bannerAd,
                    urls = if (bannerAd.rewarded) listOf(url) else emptyList(),
                    name = "CLICKTRACKING",
                )
            }
        }
    }

    private fun openUrl(url: String, bannerAd: BannerAd) {
        uiExecutor {
            if (!bannerAd.activity.openUrl(url)) {
                cpuExecutor {
                    // Extras combine the URL with the banner's tracking params; on a key clash the
                    // tracking params win, since the right-hand map of + overrides.
                    sentry.reportError(
                        "UNABLE_TO_LAUNCH_URL",
                        AdError("Unable to launch url"),
                        extras = mapOf("privonor.url" to url) + bannerAd.trackingParams
                    )
                }
            }
        }
    }

    @Suppress("OverridingDeprecatedMember")
    inner class BannerWebViewClient(private val adId: String) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Every finished page load reports the banner shown through the notifier.
            dismissBanner(adId)
        }

        /**
         * Returning true stops the WebView from navigating, so every link becomes a click; a null
         * request is passed on as an empty URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            handleClick(adId, request?.url?.toString() ?: "")
            return true
        }

        /**
         * Older overload used before API 24, handled the same way.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            handleClick(adId, url ?: "")
            return true
        }
    }
}
