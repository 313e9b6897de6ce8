/*
 * Each call creates a DeviceInfoProvider from ServiceLocator.statsTracker.
 */
package io.privonor.wave

internal object SessionStoreFactory : () -> DeviceInfoProvider by {
    DeviceInfoProvider(ServiceLocator.statsTracker)
}
