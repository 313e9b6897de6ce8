/*
 * Sends an inspect event to the inspect service in the background, built from an ad response and
 * raw inspect bytes.
 */
package io.privonor.wave

import io.privonor.wave.api.inspect.service.v1.InspectEvent
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import okio.ByteString

class InspectRepository(
    private val trackingParameterProvider: TrackingParametersFactory,
    private val inspectServiceClient: InspectServiceClient,
    private val headers: DeviceRegistry,
) {
    fun postInspectEvent(
        adResponse: RequestAdResponse,
        inspectData: ByteArray,
        onError: (throwable: Throwable) -> Unit,
    ) {
        // The event holds the current device timestamp, tracking parameters derived from the ad
        // response, and the inspect bytes copied into an okio ByteString.
        val data = InspectEvent(
            device_timestamp = DateUtils2.toTimestamp(),
            tracking = trackingParameterProvider.createTrackingParameters(adResponse),
            additional_info = ByteString.of(*inspectData),
        )
        // The device registry's headers are attached as request metadata. The call is wrapped with
        // retry and enqueued. Success is only logged, while failure goes to the caller's onError.
        AdLoader.factory.create(
            data,
            inspectServiceClient.createCall().withRequestMetadata(headers.map)
        )
            .withRetry()
            .enqueue(
                onSuccess = { WaveLogger.instance.logInfo("InspectRepository#postInspectEvent: $SUCCESSFUL_MESSAGE") },
                onFailure = onError
            )
    }

    companion object {
        private const val SUCCESSFUL_MESSAGE = "Successful"
    }
}
