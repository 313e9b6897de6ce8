/*
 * Each call creates a NetworkTypeMonitor for ServiceLocator.application.
 */
package io.privonor.wave

internal object PrefsStoreFactory : () -> NetworkTypeMonitor by { NetworkTypeMonitor(ServiceLocator.application) }
