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

    /**
     * Base URL (scheme, host and port) of the SDK's server, to which the access-token and telemetry
     * requests go. Defaults to a server on this machine.
     */
    var serverUrl: String = "http://127.0.0.1:8080"
}
