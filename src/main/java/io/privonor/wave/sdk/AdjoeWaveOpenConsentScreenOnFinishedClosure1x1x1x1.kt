/*
 * Forwards a no-argument invocation to the stored listener's onFinished callback.
 */
package io.privonor.wave.sdk

internal class AdjoeWaveOpenConsentScreenOnFinishedClosure1x1x1x1(
    private val listener: PrivonorCMPListener
) : () -> Unit {
    override fun invoke() {
        listener.onFinished()
    }
}
