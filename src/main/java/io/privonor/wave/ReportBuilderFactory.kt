/*
 * Each invocation assembles a ReportBuilder from eight ServiceLocator components covering ad
 * requests, adapter state, logging, privacy, caching, config, billing and HTTP.
 */
package io.privonor.wave

internal object ReportBuilderFactory : () -> ReportBuilder by {
    ReportBuilder(
        ServiceLocator.adRequestComponent,
        ServiceLocator.adapterStateHolder,
        ServiceLocator.logger,
        ServiceLocator.privacyComponent,
        ServiceLocator.adCacheComponent,
        ServiceLocator.adWaveConfig,
        ServiceLocator.billingComponent,
        ServiceLocator.httpClientComponent
    )
}
