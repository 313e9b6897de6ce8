/*
 * Provides a base layout that paints itself with one rounded-rectangle GradientDrawable, styled
 * during construction. Subclasses change the drawable directly or through setCornerRadius, and
 * convert sizes with dpToPx, which delegates to the injected density provider.
 * setBackgroundVisible swaps that same drawable in and out, so its styling survives hiding. Each
 * touch is passed to DetectTouchUtils before normal dispatch.
 */
package com.chartboost.sdk.impl

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

internal abstract class RoundedBackgroundLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    protected val backgroundDrawable: GradientDrawable = GradientDrawable(),
    private val densityProvider: DensityProvider = DefaultDensityProvider(context),
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Constructor properties are assigned before init runs, so backgroundDrawable already exists
     * when it is styled here.
     */
    init {
        initStyle()
    }

    protected fun dpToPx(dp: Int): Int = densityProvider.a(dp)

    protected fun dpToPx(dp: Double): Int = densityProvider.a(dp)

    protected fun setCornerRadius(radius: Int) {
        backgroundDrawable.cornerRadius = radius.toFloat()
    }

    /**
     * Shows or removes the rounded background drawable.
     *
     * @param visible If the background should be set.
     */
    fun setBackgroundVisible(visible: Boolean) {
        background = if (visible) {
            backgroundDrawable
        } else {
            null
        }
    }

    private fun initStyle() {
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        // The radius is in raw pixels, not dp, and subclasses may replace it through
        // setCornerRadius.
        backgroundDrawable.cornerRadius = 16F
        backgroundDrawable.setColor(DEFAULT_BACKGROUND_COLOR)
        setBackgroundColor(0x00000000)
        background = backgroundDrawable
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("com.chartboost", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * The literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps its bits, so the
         * alpha byte stays FF and the colour is opaque.
         */
        private const val DEFAULT_BACKGROUND_COLOR = 0xFF171C26.toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
