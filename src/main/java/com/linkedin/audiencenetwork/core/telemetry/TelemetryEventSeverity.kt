package com.linkedin.audiencenetwork.core.telemetry

/**
 *  Define severity of telemetry event
 */
enum class TelemetryEventSeverity {
    /**
     * Listed from least to most severe; ordinal order follows this.
     */
    INFO,
    WARNING,
    CRITICAL
}
