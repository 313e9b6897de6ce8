package com.linkedin.audiencenetwork.core.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  Define what information we will use to represent a telemetry event
 */
@Serializable
data class TelemetryEvent(
    val type: TelemetryEventType,
    val severity: TelemetryEventSeverity,
    @SerialName("timestamp")
    val timestampInMillis: Long,
    val description: String? = null,
    val buildType: SdkBuildType? = TelemetryEventConstants.sdkBuildType,
    val variant: SdkVariant? = TelemetryEventConstants.sdkVariant
)
