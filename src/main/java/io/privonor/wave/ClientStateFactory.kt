/*
 * Each invocation creates a ClientState from both analytics stores, the dispatcher, config and
 * logger found in ServiceLocator.
 */
package io.privonor.wave

internal object ClientStateFactory : () -> ClientState by {
    ClientState(
        ServiceLocator.analyticsStore,
        ServiceLocator.analyticsStorage,
        ServiceLocator.dispatcher,
        ServiceLocator.adWaveConfig,
        ServiceLocator.logger
    )
}
