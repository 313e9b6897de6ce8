package io.privonor.wave

internal object AdCacheFactory2 : () -> AdCache by {
    AdCache(
        ServiceLocator.adRequestComponent,
        ServiceLocator.adapterStateHolder,
        ServiceLocator.logger,
        ServiceLocator.clickTracker,
        ServiceLocator.adCacheComponent,
        ServiceLocator.adWaveConfig
    )
}
