/*
 * Builds a new FullscreenAdPresenter on each invoke from ServiceLocator's application, adapter
 * registry and timer.
 */
package io.privonor.wave

internal object LazyQ42Provider : Function0<FullscreenAdPresenter> {
    override fun invoke(): FullscreenAdPresenter {
        val c = ServiceLocator
        return FullscreenAdPresenter(
            c.getApplication(),
            c.getAdapterRegistry(),
            c.getTimer()
        )
    }
}
