/*
 * Builds the debug line for onBlockedStatusChanged with the network and its blocked state; it is
 * logged on every API level, including where relaying is skipped.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.Network

internal class CoreServiceImplRegisterNetworkCallbackOnBlockedStatusChangedClosure3x1(private val network: Network, private val blocked: Boolean) : () -> String? {

    override fun invoke(): String? {
        return "NetworkCallback#onBlockedStatusChanged(network: $network, blocked: $blocked) called"
    }
}
