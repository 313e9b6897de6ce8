/*
 * Supplies the warning text logged when registering the default network callback throws a
 * SecurityException.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplRegisterNetworkCallbackForApi24PlusClosure2 : () -> String? {
    override fun invoke(): String? {
        return "Android 11 Security exception bug when calling 'connectivityManager.registerDefaultNetworkCallback'"
    }
}
