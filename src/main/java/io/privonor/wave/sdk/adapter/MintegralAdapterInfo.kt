package io.privonor.wave.sdk.adapter

/**
 * Mintegral needs both the app ID and app key; neither may be omitted.
 */
data class MintegralAdapterInfo(
    /**
     * Mintegral app ID.
     */
    val appId: String,

    /**
     * Mintegral app key.
     */
    val appKey: String,
)
