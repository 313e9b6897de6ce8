/*
 * Holds the shared-preferences name and key, plus the fixed client version and API key, used when
 * shutdown must first initialize the SDK.
 */
package com.linkedin.audiencenetwork.core

/** @suppress */
internal object LinkedInAudienceNetworkConstants {
    // Constants used during initialization for Shutdown
    const val INITIALIZATION_FOR_SHUTDOWN_KEY: String = "initialization_for_shutdown"
    const val INIT_FOR_SHUTDOWN_SHARED_PREFERENCES: String = "init_for_shutdown_shared_preferences"
    const val FAKE_CLIENT_VERSION_FOR_SHUTDOWN: String = "fakeClientVersion"
    const val FAKE_CLIENT_API_KEY_FOR_SHUTDOWN: String = "fakeClientApiKey"
}
