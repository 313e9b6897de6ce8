package com.linkedin.audiencenetwork.core.telemetry

/**
 *  Define SDK build types
 */
enum class SdkBuildType {
    /**
     * Used as the default build type for telemetry events.
     */
    DEVELOPMENT,
    PRODUCTION
}
