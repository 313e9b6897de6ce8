/*
 * Builds a new FullscreenAdLoader on each invoke from ServiceLocator's adapter registry, creative
 * loader, consent store and ad store.
 */
package io.privonor.wave

internal object LazyP42Provider : Function0<FullscreenAdLoader> {
    override fun invoke(): FullscreenAdLoader {
        val c = ServiceLocator
        return FullscreenAdLoader(
            c.getAdapterRegistry(),
            c.getCreativeLoader(),
            c.getConsentStore(),
            c.adStoreOf()
        )
    }
}
