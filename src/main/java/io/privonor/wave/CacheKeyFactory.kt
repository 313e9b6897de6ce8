/*
 * Builds cache keys by joining a fixed prefix or suffix with an ad id, hash or placement id,
 * separated by underscores.
 */
package io.privonor.wave

internal object CacheKeyFactory {

    fun getDspAdKey(adId: String): String = joinKey("PRIVONOR_DSP_AD", adId)

    fun getRetrievedAdKey(placementId: String): String = joinKey(placementId, "RETRIEVED_AD")

    fun getSentryHashKey(hash: String): String = joinKey("io.privonor.wave.SENTRY_HASH", hash)

    private fun joinKey(vararg keys: String): String {
        return keys.joinToString("_")
    }
}
