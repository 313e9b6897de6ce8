package io.privonor.wave.sdk

import io.privonor.wave.threading.uiExecutor

/** The publisher's consent-screen listener as ConsentPresenter calls it: each event on the UI thread. */
internal class PrivonorWaveOpenConsentScreenClosure1x1x1(
    private val listener: PrivonorCMPListener
) : PrivonorCMPListener {
    override fun onPresented() {
        uiExecutor(AdjoeWaveOpenConsentScreenOnPresentedClosure1x1x1x1(listener))
    }

    override fun onFinished() {
        uiExecutor(AdjoeWaveOpenConsentScreenOnFinishedClosure1x1x1x1(listener))
    }
}
