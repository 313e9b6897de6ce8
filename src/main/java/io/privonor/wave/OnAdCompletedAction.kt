/*
 * Handles ad completion: rewarded2 ads are first reported to the notifier, and then every ad
 * reaches the state handler's completion step.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

internal class OnAdCompletedAction(
    private val ad: FullscreenAd,
    private val viewModel: FullscreenViewModel
) : () -> Unit {
    override fun invoke() {
        if (ad.rewarded2) {
            viewModel.adStateNotifier.notifyAdCompleted(ad)
        }
        viewModel.stateHandler.handleCompletion()
    }

}
