/*
 * Converts numbers between dp and pixels using the system display density, and gives the screen
 * bounds in pixels or in dp.
 */
package io.privonor.wave

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * For example, 10 at density 2.75 gives 27.5, which rounds to 28.
 */
fun Number.dpToPx(): Int =
    (toFloat() * displayMetrics.density).roundToInt()

fun Number.pxToDp(): Float =
    toFloat() / displayMetrics.density

/**
 * The system metrics are looked up once, on first use.
 */
private val displayMetrics: DisplayMetrics
        by lazy { Resources.getSystem().displayMetrics }

fun getScreenRect() = Rect(
    0,
    0,
    displayMetrics.widthPixels,
    displayMetrics.heightPixels
)

/**
 * The pixel bounds are converted back to dp, so this RectF is in dp while getScreenRect is in
 * pixels.
 */
fun getScreenRectF() = getScreenRect().run {
    RectF(
        0f, 0f,
        right.pxToDp(),
        bottom.pxToDp()
    )
}
