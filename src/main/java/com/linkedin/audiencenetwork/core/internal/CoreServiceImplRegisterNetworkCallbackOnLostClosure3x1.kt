/*
 * Builds the debug line for an onLost event, naming the network that was lost.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.Network

internal class CoreServiceImplRegisterNetworkCallbackOnLostClosure3x1(private val network: Network) : () -> String? {
    override fun invoke(): String? {
        return "NetworkCallback#onLost(network: $network) called"
    }
}
