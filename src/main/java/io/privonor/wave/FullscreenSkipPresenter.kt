package io.privonor.wave

import android.widget.ImageView
import androidx.annotation.DrawableRes
import io.privonor.wave.dsp.domain.fullscreen.UIOptions

abstract class FullscreenSkipPresenter(
    protected val viewModel: FullscreenViewModel,
    protected val binding: FullscreenBinding,
) {

    enum class SkipButtonType {
        CLOSE, SKIP
    }

    private fun hideControls() {
        with(binding) {
            countdownClose.hide()
            close.hide()
            skipVideo.hide()
        }
    }

    fun updateState(currentState: ClickLocationHolder) {
        applyState(
            mapState(currentState),
        )
    }

    fun applyState(state: ClickLocationHolder) {
        viewModel.viewScheduler.clear()
        onStateApplied(state)
    }

    abstract fun onStateApplied(state: ClickLocationHolder)

    abstract fun mapState(state: ClickLocationHolder): ClickLocationHolder

    abstract fun showMessage(title: String, message: String)

    abstract fun hideSkipButton()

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
