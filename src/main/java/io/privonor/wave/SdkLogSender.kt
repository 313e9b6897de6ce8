package io.privonor.wave

import io.privonor.wave.api.sdk_logs.service.v2.SDKLogRequest
import java.io.IOException

/**
 * Sdk Logs Sender
 * @param serviceClient The service client used to send the log
 * @param headers Headers to attach to the request
 * @param trackingParameterProvider The factory to generate the [TrackingParameters] needed for the log
 */
class SdkLogSender(
    private val trackingParameterProvider: TrackingParametersFactory,
    private val serviceClient: ServiceClient,
    private val headers: DeviceRegistry
) {
    
    /**
     * Transforms a [SdkLog] into an [SDKLogRequest] and sends it through [serviceClient]
     * @param log The log to send to the endpoint
     * @param onError Lambda called if an error happens
     */
    fun send(log: BidTokenGenerationEvent, onError: (IOException) -> Unit) {
        sendRequest(
            request = SDKLogRequest(
                timestamp = DateUtils2.toTimestamp(),
                message = log.logMessage,
                tracking = trackingParameterProvider.createTrackingParametersFromIds(),
                extra = log.toExtra()
            ),
            
            onError = onError
        )
    }
    
    private fun sendRequest(request: SDKLogRequest, onError: (IOException) -> Unit) {
        
        AdLoader.create(request, serviceClient.call().withRequestMetadata(headers.map))
            .withRetry()
            .enqueue({
                WaveLogger.logInfo("Successfully sent SDK Log event: $request")
            }, onError)
    }
}
