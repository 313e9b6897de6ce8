/*
 * Supplies a new BillingRepository on every invocation, passing eight ServiceLocator dependencies,
 * among them the shared dispatcher and coroutine scope.
 */
package io.privonor.wave

import io.privonor.wave.repo.BillingRepository

internal object BillingRepository2 : () -> BillingRepository by {
    /**
     * Arguments are positional, so their order must match the BillingRepository constructor
     * parameters.
     */
    BillingRepository(
        ServiceLocator.application,
        ServiceLocator.reportingService,
        ServiceLocator.billingTrackerServiceClient,
        ServiceLocator.logger,
        ServiceLocator.adWaveConfig,
        ServiceLocator.adCacheComponent,
        ServiceLocator.adWaveDispatcher,
        ServiceLocator.coroutineScope
    )
}
