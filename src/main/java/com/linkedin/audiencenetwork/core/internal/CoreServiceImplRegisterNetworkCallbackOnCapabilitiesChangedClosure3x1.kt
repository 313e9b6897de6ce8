/*
 * Builds the debug line for onCapabilitiesChanged, embedding the network and the full string form
 * of the capabilities object, which is produced only when invoked.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.Network
import android.net.NetworkCapabilities

internal class CoreServiceImplRegisterNetworkCallbackOnCapabilitiesChangedClosure3x1(
    private val network: Network,
    private val networkCapabilities: NetworkCapabilities
) : () -> String? {
    override fun invoke(): String? {
        return "NetworkCallback#onCapabilitiesChanged(network: $network, networkCapabilities: $networkCapabilities) called"
    }
}
