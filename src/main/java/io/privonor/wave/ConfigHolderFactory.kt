/*
 * Each call creates a ForegroundTracker from the HTTP client component and
 * ServiceLocator.dispatcher.
 */
package io.privonor.wave

internal object ConfigHolderFactory : () -> ForegroundTracker by {
    ForegroundTracker(ServiceLocator.httpClientComponent, ServiceLocator.dispatcher)
}
