/*
 * Each invocation constructs a ConfigLoader from eight ServiceLocator dependencies, passing both
 * ServiceLocator.dispatcher and ServiceLocator.adWaveDispatcher as separate arguments.
 */
package io.privonor.wave

internal object NetworkMonitorFactory : () -> ConfigLoader by {
    ConfigLoader(
        ServiceLocator.application,
        ServiceLocator.configPrefs,
        ServiceLocator.adWaveConfig,
        ServiceLocator.logger,
        ServiceLocator.userStore,
        ServiceLocator.consentService,
        ServiceLocator.dispatcher,
        ServiceLocator.adWaveDispatcher
    )
}
