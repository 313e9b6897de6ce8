package io.privonor.wave.sdk.adapter

/**
 * Credentials for the Pangle adapter; only the app ID is required.
 */
data class PangleAdapterInfo(
    /**
     * Pangle app ID.
     */
    val appId: String
)
