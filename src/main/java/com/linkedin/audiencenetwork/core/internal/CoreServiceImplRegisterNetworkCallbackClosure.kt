/*
 * Supplies the fixed debug text logged on entry to registerNetworkCallback.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplRegisterNetworkCallbackClosure : () -> String? {
    override fun invoke(): String? {
        return "registerNetworkCallback() called"
    }
}
