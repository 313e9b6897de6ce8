/*
 * Handles a message for the fullscreen view model: a non-null message is emitted as a URL, and
 * null resets the click-handled flag.
 */
package io.privonor.wave

import io.privonor.wave.threading.uiExecutor

internal class ReceiveMessageAction(private val viewModel: FullscreenViewModel) :
    (String?) -> Unit {

    internal class ResetAdStateAction(private val viewModel: FullscreenViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.setClickHandled(false)
        }

    }

    override fun invoke(message: String?) {
        if (message != null) {
            viewModel.emitUrl(message)
        } else {
            // The reset goes through uiExecutor rather than running inline, so
            // setClickHandled(false) runs on that executor.
            uiExecutor(ResetAdStateAction(viewModel))
        }
    }
}
