package com.linkedin.audiencenetwork.core.telemetry

/**
 * A telemetry service that encapsulates the telemetry related methods used by the SDK.
 */
interface TelemetryService {
    /**
     *  Reports a telemetry event, optionally forcing it to be sent right away.
     */
    fun reportEvent(event: TelemetryEvent, forceSend: Boolean = false)

    /**
     * Forces sending of all pending events.
     */
    fun forceSendEvents()

    /**
     * Shutdown current TelemetryService.
     */
    fun shutdown()
}
