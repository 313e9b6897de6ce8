package com.linkedin.audiencenetwork.core.telemetry

/**
 *  Define SDK variants
 */
enum class SdkVariant {
    /**
     * Used as the default variant for telemetry events.
     */
    LINKEDIN_FIRST_PARTY,
    THIRD_PARTY,
    CUSTOM
}
