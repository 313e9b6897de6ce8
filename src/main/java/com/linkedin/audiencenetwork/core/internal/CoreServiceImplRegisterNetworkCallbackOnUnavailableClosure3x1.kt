/*
 * Supplies the debug text for onUnavailable, which is logged on every API level.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplRegisterNetworkCallbackOnUnavailableClosure3x1 : () -> String? {
    override fun invoke(): String? {
        return "NetworkCallback#onUnavailable() called"
    }
}
