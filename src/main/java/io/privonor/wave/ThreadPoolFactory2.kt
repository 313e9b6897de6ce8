/*
 * Each call builds a ThreadPool given ServiceLocator.adWaveStorage.
 */
package io.privonor.wave

internal object ThreadPoolFactory2 : () -> ThreadPool by { ThreadPool(ServiceLocator.adWaveStorage) }
