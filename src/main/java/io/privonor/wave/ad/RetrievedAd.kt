package io.privonor.wave.ad

import androidx.annotation.Keep
import io.privonor.wave.getRequestId
import io.privonor.wave.DateUtils2
import com.squareup.moshi.JsonClass
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

/**
 * The AdResponse in combination with a timestamp on when the response was retrieved from the backend
 * @param response The backend response
 * @param createdAt The time when the response was retrieved from the server
 */
@JsonClass(generateAdapter = true)
data class RetrievedAd(
    val response: RequestAdResponse,
    val createdAt: Long
) {
    @Transient
    val cacheKey: String = response.getRequestId()
        get() = field

    /**
     * Checks if the ad is expired according to createdAt and expirationTimeSeconds
     * @return true if it is expired, otherwise false
     */
    fun isExpired(): Boolean {
        // Seconds to millis, e.g. exp 30 gives 30000; a null, zero or negative exp leaves this
        // null, so the ad never expires.
        val expirationTimeMillis = response.bid_response.exp?.times(1_000)?.takeIf { it > 0 }
        // if the ad has no expiration time, it is not expired
        return expirationTimeMillis?.let { exp ->
            val now = DateUtils2.now()
            (now - createdAt > exp)
        } == true
    }

    /**
     * Equality covers response and createdAt only; cacheKey derives from response and adds
     * nothing.
     */
    @Keep
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetrievedAd) return false

        if (response != other.response) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    @Keep
    override fun hashCode(): Int {
        var result = response.hashCode()
        // Standard 31-multiplier combination, consistent with equals over the same two fields.
        result = 31 * result + createdAt.hashCode()
        return result
    }
}
