/*
 * Each call builds a new GooglePlayServicesDataProvider from the application and
 * ServiceLocator.adWaveConfig.
 */
package io.privonor.wave

internal object CampaignFactory : () -> GooglePlayServicesDataProvider by {
    GooglePlayServicesDataProvider(
        ServiceLocator.application,
        ServiceLocator.adWaveConfig
    )
}
