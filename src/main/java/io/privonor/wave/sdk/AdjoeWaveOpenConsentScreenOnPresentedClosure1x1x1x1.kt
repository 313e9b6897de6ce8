/*
 * Forwards a no-argument invocation to the stored listener's onPresented callback.
 */
package io.privonor.wave.sdk

internal class AdjoeWaveOpenConsentScreenOnPresentedClosure1x1x1x1(
    private val listener: PrivonorCMPListener
) : () -> Unit {
    override fun invoke() {
        listener.onPresented()
    }
}
