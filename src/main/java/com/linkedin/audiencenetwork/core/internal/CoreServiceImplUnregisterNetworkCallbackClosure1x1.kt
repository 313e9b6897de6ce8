/*
 * Supplies the warning text logged when unregistering the network callback throws.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplUnregisterNetworkCallbackClosure1x1 : () -> String? {
    override fun invoke(): String? {
        return "Exception when calling 'connectivityManager.unregisterNetworkCallback()'"
    }
}
