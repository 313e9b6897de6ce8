/*
 * Implements the function type by delegating to a lambda, so each invocation builds a fresh
 * AdCache from ServiceLocator.deviceUtil read at call time.
 */
package io.privonor.wave

internal object AdCacheFactory2 : () -> AdCache by {
    AdCache(ServiceLocator.deviceUtil)
}
