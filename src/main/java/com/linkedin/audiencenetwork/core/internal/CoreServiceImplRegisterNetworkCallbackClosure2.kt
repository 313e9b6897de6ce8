/*
 * Supplies the debug text logged when the network-state permission check fails before
 * registration.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplRegisterNetworkCallbackClosure2 : () -> String? {
    override fun invoke(): String? {
        return "Missing permission 'android.permission.ACCESS_NETWORK_STATE', returning..."
    }
}
