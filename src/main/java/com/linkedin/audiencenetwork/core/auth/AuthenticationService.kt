package com.linkedin.audiencenetwork.core.auth

import com.linkedin.audiencenetwork.core.Service

/**
 * Holds the access token that authorizes the SDK's requests, and the client session it belongs to.
 */
interface AuthenticationService : Service {
    /**
     * Fetches a new access token from the server; null when the server gives none.
     */
    suspend fun fetchAccessToken(): AccessToken?

    /**
     * The access token held in memory or in the network cache, or null.
     */
    fun getAccessToken(): AccessToken?

    fun getClientSessionUUID(): String

    /**
     * Drops the access token and starts a new client session.
     *
     * @return whether the token was removed from the network cache.
     */
    fun revokeAccessToken(): Boolean
}
