/*
 * Each call builds a new PrivonorSdkContext from the application, SDK settings, consent service,
 * config and ad loader held by ServiceLocator.
 */
package io.privonor.wave

internal object AnalyticsTrackerFactory : () -> PrivonorSdkContext by {
    PrivonorSdkContext(
        ServiceLocator.application,
        ServiceLocator.sdkSettings,
        ServiceLocator.consentService,
        ServiceLocator.adWaveConfig,
        ServiceLocator.adLoaderComponent
    )
}
