package io.privonor.wave.sdk.adapter

/**
 * Fields are mutable, and the publisher account ID may stay null.
 */
data class VungleAdapterInfo @JvmOverloads constructor(
    /**
     * Vungle app ID.
     */
    var appId: String,

    /**
     * Vungle publisher account ID.
     */
    var publisherAccountId: String? = null
)
