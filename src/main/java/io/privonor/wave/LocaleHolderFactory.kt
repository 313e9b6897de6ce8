/*
 * Each call creates a TcStringGenerator given ServiceLocator.logger.
 */
package io.privonor.wave

internal object LocaleHolderFactory : () -> TcStringGenerator by { TcStringGenerator(ServiceLocator.logger) }
