package com.linkedin.audiencenetwork.core

/**
 * Contains internal LAN SDK configuration values.
 */
object LinkedInAudienceNetworkConfig {
    /**
     * When enabled, the SDK will use HttpUrlConnection to perform network operations. Defaults to false.
     */
    var httpURLConnectionEnabled: Boolean = false

    /**
     * When enabled, federated learning model will be initialized and tracked by the SDK. Defaults to false.
     */
    var federatedLearningEnabled: Boolean = false
}
