/*
 * A circular countdown widget: every constructor inflates the countdown layout into this frame and
 * runs initView, which stores the bar and text views and turns the bar a quarter turn
 * counterclockwise about its centre. Callers then call updateProgress repeatedly with elapsed and
 * total milliseconds.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.privonor.wave.ResourceIds

class CountDownView : FrameLayout {
    var progressBarView: ProgressBar? = null
    var progressTextView: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initView(context)
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(
        context,
        attributes,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = View.inflate(context, ResourceIds.layout.vast_player_count_down, this)
        progressBarView = view.findViewById(ResourceIds.id.view_progress_bar)
        progressTextView = view.findViewById(ResourceIds.id.view_progress_text)

        val rotateAnimation = RotateAnimation(
            0f,
            -90f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // fillAfter keeps the bar at -90 degrees after the animation ends; without it the bar
        // would return to its unrotated position.
        rotateAnimation.fillAfter = true

        progressBarView?.startAnimation(rotateAnimation)
    }

    fun updateProgress(
        currentMs: Int,
        totalMs: Int,
        updateText: Boolean = true,
        textToUpdate: String? = null
    ) {
        // max and secondaryProgress both take the total, so the secondary layer fills the whole
        // track while progress shows the elapsed share.
        progressBarView?.max = totalMs
        progressBarView?.secondaryProgress = totalMs
        progressBarView?.progress = currentMs

        if (!updateText) return
        // Without explicit text, show the remaining seconds
        val text = textToUpdate ?: ((totalMs - currentMs + 999) / 1000).toString()

        // The fallback rounds the remaining time up to whole seconds: total 5000 and current 3200
        // give (1800 + 999) / 1000 = 2, and current 5000 gives 0.
        progressTextView?.text = text
    }
}
