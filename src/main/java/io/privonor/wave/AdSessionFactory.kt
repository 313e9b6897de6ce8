/*
 * Each invocation constructs a new EventTrackingRepository, reading its six collaborators from
 * ServiceLocator when called rather than when this object loads.
 */
package io.privonor.wave

internal object AdSessionFactory : () -> EventTrackingRepository by {
    EventTrackingRepository(
        ServiceLocator.eventQueue,
        ServiceLocator.adapterNetworkService,
        ServiceLocator.reportingService,
        ServiceLocator.adCacheComponent,
        ServiceLocator.authService,
        ServiceLocator.adWaveDispatcher
    )
}
