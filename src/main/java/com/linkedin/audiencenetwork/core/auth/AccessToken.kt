package com.linkedin.audiencenetwork.core.auth

import com.linkedin.audiencenetwork.core.data.DataModel
import kotlinx.serialization.Serializable

/**
 * The access token that the SDK's server issues, valid for [expiresInSeconds] from
 * [issuedAtInMillis] (the clock's time when it arrived).
 */
@Serializable
data class AccessToken(
    val token: String,
    val expiresInSeconds: Long,
    val issuedAtInMillis: Long,
) : DataModel {
    /**
     * The epoch milliseconds at which the token expires.
     */
    fun expirationTimeInMillis(): Long = issuedAtInMillis + expiresInSeconds * 1000

    fun hasExpired(currentTimestampInMillis: Long): Boolean = currentTimestampInMillis >= expirationTimeInMillis()
}
