package io.privonor.wave.sdk.adapter

/**
 * Credentials passed to the Meta adapter; the app ID is required.
 */
data class MetaAdapterInfo(
    /**
     * the Meta App ID.
     */
    val appId: String,
)
