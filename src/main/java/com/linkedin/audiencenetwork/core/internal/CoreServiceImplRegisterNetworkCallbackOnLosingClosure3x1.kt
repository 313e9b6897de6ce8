/*
 * Builds the debug line for onLosing, with the network and the maxMsToLive value passed by the
 * platform.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.Network

internal class CoreServiceImplRegisterNetworkCallbackOnLosingClosure3x1(
    private val network: Network,
    private val maxMsToLive: Int
) : () -> String? {
    override fun invoke(): String? {
        return "NetworkCallback#onLosing(network: $network, maxMsToLive: $maxMsToLive) called"
    }
}
