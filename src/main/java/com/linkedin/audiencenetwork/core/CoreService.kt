package com.linkedin.audiencenetwork.core

import android.net.ConnectivityManager

/**
 * Exposes some SDK-specific core utilities.
 */
interface CoreService : Service {
    /**
     * Suspends until a bidder token result is available, so it must be called from a coroutine.
     */
    suspend fun fetchBidderToken(): String

    /**
     * Adds a network callback to listen for network connection changes through ConnectivityManager
     */
    fun addNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback)

    /**
     * Removes a network callback from listening for network connection changes through ConnectivityManager
     */
    fun removeNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback)

    /**
     * Adds a callback to listen for application component changes
     */
    fun addAppComponentCallback(appComponentCallback: () -> Unit)
}
