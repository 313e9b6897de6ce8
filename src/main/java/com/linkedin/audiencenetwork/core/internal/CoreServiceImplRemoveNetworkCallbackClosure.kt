/*
 * Builds the debug line naming the callback passed to removeNetworkCallback, using its string
 * form.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.ConnectivityManager

internal class CoreServiceImplRemoveNetworkCallbackClosure(private val callback: ConnectivityManager.NetworkCallback) :
    () -> String? {
    override fun invoke(): String? {
        return "removeNetworkCallback(callback: $callback) called"
    }
}
