/*
 * Supplies a ClickTracker by returning AdWaveSdk.getClickTracker() on each invoke.
 */
package io.privonor.wave

internal object LazyNaProvider : Function0<ClickTracker> {
    override fun invoke(): ClickTracker = AdWaveSdk.getClickTracker()
}
