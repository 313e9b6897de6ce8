/*
 * Each invocation constructs a SentryReporter from eight ServiceLocator dependencies, ending with
 * the shared coroutine scope, all read at call time.
 */
package io.privonor.wave

internal object ReportSenderFactory : () -> SentryReporter by {
    SentryReporter(
        ServiceLocator.application,
        ServiceLocator.userStore,
        ServiceLocator.consentService,
        ServiceLocator.adWaveApi,
        ServiceLocator.authService,
        ServiceLocator.adapterNetworkService,
        ServiceLocator.adWaveConfig,
        ServiceLocator.coroutineScope
    )
}
