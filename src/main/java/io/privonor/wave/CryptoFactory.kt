/*
 * Each call returns a new PackageInfoProvider for ServiceLocator.application.
 */
package io.privonor.wave

internal object CryptoFactory : () -> PackageInfoProvider by { PackageInfoProvider(ServiceLocator.application) }
