/*
 * Each call creates a ConsentPreferences instance from ServiceLocator.adWaveConfig.
 */
package io.privonor.wave

internal object LoggerFactory : () -> ConsentPreferences by { ConsentPreferences(ServiceLocator.adWaveConfig) }
