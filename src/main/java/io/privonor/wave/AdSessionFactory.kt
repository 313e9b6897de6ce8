package io.privonor.wave

internal object AdSessionFactory : () -> AdSession2 by {
    AdSession2(
        ServiceLocator.eventQueue,
        ServiceLocator.adapterNetworkService,
        ServiceLocator.reportingService,
        ServiceLocator.adCacheComponent,
        ServiceLocator.authService,
        ServiceLocator.adWaveDispatcher
    )
}
