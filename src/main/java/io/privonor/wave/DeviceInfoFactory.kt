/*
 * Each call returns a new WrapperRepository given ServiceLocator.adWaveConfig.
 */
package io.privonor.wave

internal object DeviceInfoFactory : () -> WrapperRepository by { WrapperRepository(ServiceLocator.adWaveConfig) }
