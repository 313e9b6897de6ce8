/*
 * Turns an ad server response into a cached full-screen ad and tells a preloading listener the
 * outcome. The public loadAd sends MRAID-compatible responses to a per-ad creative engine and all
 * others to the VAST parser. Both paths build the same FullscreenAd fields from the response and
 * call one success callback that logs, caches the ad in adsHolder and calls listener.onLoaded. A
 * VAST parse failure is reported to Sentry and reaches the listener as an AdLoadException.
 */
package io.privonor.wave

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.threading.cpuExecutor

/**
 * adsHolder is where finished ads are stored, so removeAd and the success path of loadAd both act
 * on the same holder.
 */
class FullscreenAdLoader internal constructor(
    private val adsHolder: FullscreenAdsHolder,
    private val mraidEngineProvider: CreativeLoader,
    private val sentry: SentryReport,
    private val vastProcessor: VastParser
) {

    /**
     * The ad is cached under its own id before listener.onLoaded runs, and every loader error
     * reaches the listener wrapped in AdLoadException.
     */
    fun loadAd(id: String, response: RequestAdResponse, listener: PreloadingListener) {
        loadAd(
            id = id,
            adm = response,
            onAdReady = {
                WaveLogger.logInfo("Registering a new full screen ad. Id: ${it.id}")
                adsHolder.cacheAd(it)
                listener.onLoaded()
            },
            onError = {
                listener.onError(AdLoadException(it))
            }
        )
    }

    fun removeAd(id: String) {
        adsHolder.removeAd(id)
    }

    private fun loadAd(
        id: String,
        adm: RequestAdResponse,
        onAdReady: (FullscreenAd) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The response's MRAID flag alone picks the path; any response without it goes to the VAST
        // parser.
        if (adm.isMraidCompatible()) {
            loadMraidAd(id, adm, onAdReady, onError)
        } else {
            loadVastAd(id, adm, onAdReady, onError)
        }
    }

    private fun loadMraidAd(
        id: String,
        adm: RequestAdResponse,
        onAdReady: (FullscreenAd) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // A new engine is created for each ad id, and the ad object is built only after the
        // engine's load callback fires and prepare has received the markup, creative id and OMID
        // flag.
        val renderer = mraidEngineProvider.createEngine(id)
        renderer.load {
            renderer.prepare(adm.getAdMarkup(), adm.getCreativeId(), adm.supportsOmid())
            // onAdReady, and with it cacheAd and listener.onLoaded, runs through cpuExecutor
            // rather than directly inside the engine's load callback.
            cpuExecutor {
                onAdReady(
                    FullscreenAd.MRAID(
                        id = id,
                        type = adm.toAdType(),
                        placementId = adm.placement.id,
                        bidderName = adm.bid_response.bidder.name,
                        auction = adm.toAuction(),
                        experiment = adm.toExperiment(),
                        experimentsPartition = adm.getPartition(),
                        experiments = adm.toExperimentList(),
                        campaign = adm.toCampaign(),
                        testUser = adm.toTestUser(),
                        isPrivonor = adm.isPrivonorBidding,
                        impressionTrackers = adm.getImpTrackers(),
                        responseExtras = adm.toExtraMap(),
                        privonorViewUrl = adm.getViewUrl(),
                        privonorClickUrl = adm.getClickUrl(),
                        payloadIdentifier = adm.getCreativeId(),
                        isOmEnabled = adm.supportsOmid(),
                        uiOptions = adm.toUiOptions(),
                        installPrompt = adm.toInstallPrompt()
                    )
                )
            }
        }
    }

    private fun loadVastAd(
        id: String,
        adm: RequestAdResponse,
        onAdReady: (FullscreenAd) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The raw adm XML is parsed asynchronously; the parsed result becomes vastContent and
        // every other field is copied from the response as in the MRAID path.
        vastProcessor.parseAsync(
            adId = id,
            xml = adm.bid_response.adm,
            onSuccess = {
                onAdReady(
                    FullscreenAd.Vast(
                        id = id,
                        type = adm.toAdType(),
                        placementId = adm.placement.id,
                        bidderName = adm.bid_response.bidder.name,
                        auction = adm.toAuction(),
                        experiment = adm.toExperiment(),
                        experimentsPartition = adm.getPartition(),
                        experiments = adm.toExperimentList(),
                        campaign = adm.toCampaign(),
                        testUser = adm.toTestUser(),
                        isPrivonor = adm.isPrivonorBidding,
                        privonorClickUrl = adm.getClickUrl(),
                        privonorViewUrl = adm.getViewUrl(),
                        responseExtras = adm.toExtraMap(),
                        impressionTrackers = adm.getImpTrackers(),
                        payloadIdentifier = adm.getCreativeId(),
                        isOmEnabled = adm.supportsOmid(),
                        uiOptions = adm.toUiOptions(),
                        installPrompt = adm.toInstallPrompt(),
                        vastContent = it
                    )
                )
            },
            onFailure = {
                sentry.report("VAST_PROCESS_ERROR", it, adm)
                onError(VastAdModel())
            }
        )
    }

}
