/*
 * Base presenter for a fullscreen ad screen; subclasses supply state handling, touch setup,
 * metrics, content loading and release. updateState asks nextState for the next state and applies
 * it, clearing the view model's scheduler before onStateChanged runs. scheduleSkipButton uses that
 * same scheduler twice: once to show a countdown while time remains, and once to reveal a skip or
 * close button after a delay.
 */
package io.privonor.wave

import android.widget.ImageView
import androidx.annotation.DrawableRes
import io.privonor.wave.dsp.domain.fullscreen.UIOptions

internal abstract class FullscreenSkipPresenter(
    protected val viewModel: FullscreenViewModel,
    protected val binding: WaveAdViewBinding,
) {

    enum class SkipButtonType {
        CLOSE, SKIP
    }

    /**
     * Hides the countdown and both buttons together, so any button shown afterwards is the only
     * visible control.
     */
    private fun hideControls() {
        with(binding) {
            countdownClose.hide()
            close.hide()
            skipVideo.hide()
        }
    }

    /** Moves on from [currentState] to the state that follows it. */
    fun updateState(currentState: ClickLocationHolder) {
        applyState(
            nextState(currentState),
        )
    }

    fun applyState(state: ClickLocationHolder) {
        // The clear comes before onStateChanged, so actions the new state schedules are added
        // after it rather than removed by it.
        viewModel.viewScheduler.clear()
        onStateChanged(state)
    }

    abstract fun onStateChanged(state: ClickLocationHolder)

    abstract fun nextState(currentState: ClickLocationHolder): ClickLocationHolder

    /** Sets up the ad's view once the screen has its layout: its touches and its rectangles. */
    open fun prepareMainState() {
        attachTouchListeners()
        reportViewMetrics()
    }

    abstract fun attachTouchListeners()

    abstract fun reportViewMetrics()

    /** Loads the install prompt's page from its file with its parameters. */
    abstract fun loadContent(path: String, params: String)

    abstract fun showMessage(title: String, message: String)

    /**
     * Hiding the skip button hides every control, the countdown included, and onResume relies on
     * this to start with nothing shown.
     */
    open fun hideSkipButton() = hideControls()

    open fun onResume() {
        hideSkipButton()
    }

    abstract fun release()

    @DrawableRes
    open fun getSkipButtonIcon(type: UIOptions.SkipButton.SkipType): Int =
        when (type) {
            UIOptions.SkipButton.SkipType.FAST_FORWARD -> ResourceIds.drawable.ic_privonor_full_ad_fast_forward
            UIOptions.SkipButton.SkipType.SKIP -> ResourceIds.drawable.ic_privonor_full_ad_skip
            UIOptions.SkipButton.SkipType.CLOSE -> ResourceIds.drawable.ic_privonor_full_ad_close
        }

    protected fun scheduleSkipButton(
        buttonType: SkipButtonType,
        skipButtonType: UIOptions.SkipButton.SkipType,
        delay: Long,
    ) {
        // After the delay, the chosen button replaces all controls, including the countdown, and
        // is enabled with the icon for skipButtonType.
        viewModel.viewScheduler.scheduleAction(delay) {
            val skipBtn: ImageView = when (buttonType) {
                SkipButtonType.CLOSE -> binding.close
                SkipButtonType.SKIP -> binding.skipVideo
            }
            hideControls()

            skipBtn.show()
            skipBtn.isEnabled = true
            skipBtn.setImageResource(getSkipButtonIcon(skipButtonType))
        }
        // With delay 5000, a timeLeft of 3000 shows the countdown at progress 3000 of 5000, while
        // a timeLeft of 5000 or more leaves it hidden.
        viewModel.viewScheduler.scheduleTimedAction { timeLeft ->
            if (timeLeft < delay) {
                binding.countdownClose.show()
                binding.countdownClose.updateProgress(
                    timeLeft.toInt(),
                    delay.toInt(),
                    false,
                    ""
                )
            }
        }
    }
}
