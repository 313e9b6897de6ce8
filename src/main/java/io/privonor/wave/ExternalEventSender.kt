/*
 * Reports an ad event for one impression to the logging service. sendEvent builds a request
 * stamped with the current time, tracking parameters made from the impression's ids, and
 * additional ad and network info. send then enqueues it through AdLoader with the device headers
 * and retry applied. Success only logs, and failures go to the caller's onError.
 */
package io.privonor.wave

import io.privonor.wave.api.external_events.service.v3.ExternalEventAdditionalInfo
import io.privonor.wave.api.external_events.service.v3.ExternalEventRequest
import io.privonor.wave.api.shared.external_events.ad_info.v1.AdInfo
import io.privonor.wave.api.shared.external_events.network_info.v1.NetworkInfo

internal class ExternalEventSender(
    private val trackingParameterProvider: TrackingParametersFactory,
    private val serviceClient: ResourceLoader,
    private val headers: DeviceRegistry,
) {

    /**
     * The event code is used only as the network info's mediation id; it does not affect the
     * tracking parameters.
     */
    fun sendEvent(
        event: Int,
        impressionData: ImpressionData,
        target: String,
        onError: (Exception) -> Unit,
    ) {
        // Note the field mapping: the impression's placement type becomes eventType and its dsp
        // becomes bidderName.
        val externalEvent =
            ExternalEventRequest(
                DateUtils2.toTimestamp(),
                trackingParameterProvider.createTrackingParametersFromIds(
                    clientRequestId = impressionData.auctionId,
                    creativeId = impressionData.creativeId,
                    placementId = impressionData.placementId,
                    eventType = impressionData.placementType,
                    bidderName = impressionData.dsp,
                ),
                additional_info_plain = buildAdditionalInfo(event, impressionData, target),
            )
        send(externalEvent, onError)
    }

    private fun send(
        externalEvent: ExternalEventRequest,
        onError: (Exception) -> Unit,
    ) {
        // Headers are attached to the call before it is wrapped for retry and enqueued.
        AdLoader.factory
            .create(
                externalEvent,
                serviceClient.newLogEventCall().withRequestMetadata(headers.map),
            ).withRetry()
            .enqueue({
                // Logs the whole request, not the response.
                WaveLogger.instance.logDebug("Successfully sent Logger event: $externalEvent")
            }, onError)
    }

    /**
     * The target string travels as the ad's target and the event code, the mediation's code
     * (Analytics.AdType2.apiCode), as the mediation id.
     */
    private fun buildAdditionalInfo(
        event: Int,
        impressionData: ImpressionData,
        target: String,
    ): ExternalEventAdditionalInfo =
        ExternalEventAdditionalInfo(
            ad_info = AdInfo(target = target, cpm = impressionData.cpm, cpi = impressionData.cpi),
            network_info =
                NetworkInfo(
                    dsp = impressionData.dsp,
                    placement_id = impressionData.placementId,
                    placement_type = impressionData.placementType,
                    mediation_id = event,
                ),
        )
}
