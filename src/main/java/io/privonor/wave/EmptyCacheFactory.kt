/*
 * Delegates to the SdkEventHub no-argument constructor, so every call yields a separate hub.
 */
package io.privonor.wave

internal object EmptyCacheFactory : () -> SdkEventHub by ::SdkEventHub
