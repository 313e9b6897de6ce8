package com.linkedin.audiencenetwork.core.telemetry

/**
 * A class to store some constants used by [TelemetryEvent]
 */
object TelemetryEventConstants {
    /**
     * Default SDK build type used by [TelemetryEvent]
     */
    var sdkBuildType: SdkBuildType = SdkBuildType.PRODUCTION

    /**
     * Default SDK variant used by [TelemetryEvent]
     */
    var sdkVariant: SdkVariant = SdkVariant.THIRD_PARTY
}
