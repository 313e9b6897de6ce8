/*
 * Supplies the warning text logged when registering the default network callback throws any other
 * exception.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplRegisterNetworkCallbackForApi24PlusClosure3 : () -> String? {
    override fun invoke(): String? {
        return "Exception when calling 'connectivityManager.registerDefaultNetworkCallback'"
    }
}
