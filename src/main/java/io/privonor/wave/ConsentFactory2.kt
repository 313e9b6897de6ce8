/*
 * Each call creates a DeviceInfo from the application and ServiceLocator.connectivityUtil.
 */
package io.privonor.wave

internal object ConsentFactory2 : () -> DeviceInfo by {
    DeviceInfo(ServiceLocator.application, ServiceLocator.connectivityUtil)
}
