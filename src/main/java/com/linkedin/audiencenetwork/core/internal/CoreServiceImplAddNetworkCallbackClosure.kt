/*
 * Supplies the debug log text naming the callback given to addNetworkCallback, using its string
 * form when invoked.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.ConnectivityManager

internal class CoreServiceImplAddNetworkCallbackClosure(private val callback: ConnectivityManager.NetworkCallback) :
    () -> String? {
    override fun invoke(): String? {
        return "addNetworkCallback(callback: $callback) called"
    }
}
