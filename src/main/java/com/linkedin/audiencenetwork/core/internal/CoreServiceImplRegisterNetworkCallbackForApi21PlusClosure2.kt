/*
 * Supplies the warning text logged when registering the Wi-Fi network request throws.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplRegisterNetworkCallbackForApi21PlusClosure2 : () -> String? {
    override fun invoke(): String? {
        return "Exception when calling 'connectivityManager.registerNetworkCallback'"
    }
}
