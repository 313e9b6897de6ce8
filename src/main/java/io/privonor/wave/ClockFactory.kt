/*
 * Each call returns a new Clock built on ServiceLocator.grpcClient.
 */
package io.privonor.wave

internal object ClockFactory : () -> Clock by { Clock(ServiceLocator.grpcClient) }
