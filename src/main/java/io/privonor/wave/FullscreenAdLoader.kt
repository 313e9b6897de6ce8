package io.privonor.wave

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.threading.cpuExecutor

/**
 * Turns a bid response into a FullscreenAd, either MRAID or VAST, and registers it in the ads
 * holder so it can be shown later.
 */
class FullscreenAdLoader(
    private val adsHolder: FullscreenAdsHolder,
    private val mraidEngineProvider: CreativeLoader,
    private val sentry: SentryReport,
    private val vastProcessor: VastParser
) {

    /**
     * The listener is told of success only after the ad has been added to the holder, so anything
     * that reacts to onLoaded can already find the ad by id.
     */
    fun loadAd(id: String, response: RequestAdResponse, listener: PreloadingListener) {
        loadAd(
            id = id,
            adm = response,
            onAdReady = {
                WaveLogger.logInfo("Registering a new full screen ad. Id: ${it.id}")
                adsHolder.add(it)
                listener.onLoaded()
            },
            onError = {
                listener.onError(AdLoadException(it))
            }
        )
    }

    fun removeAd(id: String) {
        adsHolder.remove(id)
    }

    private fun loadAd(
        id: String,
        adm: RequestAdResponse,
        onAdReady: (FullscreenAd) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The choice between the two renderers depends only on isMraidCompatible; every response
        // that is not MRAID-compatible goes down the VAST path.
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
        // A new engine is created for each id, and it only receives the markup after its own load
        // callback fires.
        val renderer = mraidEngineProvider.createEngine(id)
        renderer.load {
            renderer.prepare(adm.getAdMarkup(), adm.creativeId, adm.supportsOmid())
            // The ad is built and handed on through cpuExecutor, not on the renderer's callback
            // thread. This means onAdReady, and so adsHolder.add, runs on that executor.
            cpuExecutor {
                onAdReady(
                    FullscreenAd.MRAID(
                        adId = id,
                        adType = adm.toAdType(),
                        placementId = adm.placement.id,
                        bidder = adm.bid_response.bidder.name,
                        auction = adm.toAuction(),
                        experiment = adm.toExperiment(),
                        partition = adm.getPartition(),
                        experimentGroup = adm.toExperimentList(),
                        campaign = adm.toCampaign(),
                        testUser = adm.toTestUser(),
                        isPrivonorBidding = adm.isPrivonorBidding(),
                        impTrackers = adm.getImpTrackers(),
                        extraData = adm.toExtraMap(),
                        viewUrl = adm.getViewUrl(),
                        clickUrl = adm.getClickUrl(),
                        creativeId = adm.creativeId,
                        isOmidEnabled = adm.supportsOmid(),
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
        // The VAST XML is read from bid_response.adm, not from getAdMarkup, and the parsed
        // VastContent becomes vastContent in the ad.
        vastProcessor.parseAsync(
            adId = id,
            xml = adm.bid_response.adm,
            onSuccess = {
                onAdReady(
                    FullscreenAd.Vast(
                        adId = id,
                        adType = adm.toAdType(),
                        placementId = adm.placement.id,
                        bidder = adm.bid_response.bidder.name,
                        auction = adm.toAuction(),
                        experiment = adm.toExperiment(),
                        partition = adm.getPartition(),
                        experimentGroup = adm.toExperimentList(),
                        campaign = adm.toCampaign(),
                        testUser = adm.toTestUser(),
                        isPrivonorBidding = adm.isPrivonorBidding(),
                        clickUrl = adm.getClickUrl(),
                        viewUrl = adm.getViewUrl(),
                        extraData = adm.toExtraMap(),
                        impTrackers = adm.getImpTrackers(),
                        creativeId = adm.creativeId,
                        isOmidEnabled = adm.supportsOmid(),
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
