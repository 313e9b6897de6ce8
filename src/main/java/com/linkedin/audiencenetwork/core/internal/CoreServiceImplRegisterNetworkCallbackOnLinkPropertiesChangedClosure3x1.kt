/*
 * Builds the debug line for onLinkPropertiesChanged, embedding the network and the string form of
 * the link properties when invoked.
 */
package com.linkedin.audiencenetwork.core.internal

import android.net.LinkProperties
import android.net.Network

internal class CoreServiceImplRegisterNetworkCallbackOnLinkPropertiesChangedClosure3x1(
    private val network: Network,
    private val linkProperties: LinkProperties
) : () -> String? {
    override fun invoke(): String? {
        return "NetworkCallback#onLinkPropertiesChanged(network: $network, linkProperties: $linkProperties) called"
    }
}
