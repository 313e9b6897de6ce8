/*
 * Each call creates a new SharedPref bound to the application and ServiceLocator.coroutineScope.
 */
package io.privonor.wave

internal object BannerFactory : () -> SharedPref by {
    SharedPref(ServiceLocator.application, ServiceLocator.coroutineScope)
}
