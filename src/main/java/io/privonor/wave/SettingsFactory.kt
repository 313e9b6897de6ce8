/*
 * Each call creates a PackageInstallInfoReader for ServiceLocator.application.
 */
package io.privonor.wave

internal object SettingsFactory : () -> PackageInstallInfoReader by { PackageInstallInfoReader(ServiceLocator.application) }
