/*
 * Builds the debug line for an onAvailable event, naming the network that was received.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.Network

internal class CoreServiceImplRegisterNetworkCallbackOnAvailableClosure3x1(private val network: Network) : () -> String? {
    override fun invoke(): String? {
        return "NetworkCallback#onAvailable(network: $network) called"
    }
}
