package io.bidmachine.rendering.model

import android.content.Context
import kotlin.math.roundToInt

/**
 * An element's size, margins and translation in dp, read in pixels of the device; a size of 0
 * or less is not fixed. [sideX] and [sideY] name the sides of the parent that it is placed against.
 */
class ElementLayoutParams(
    val width: Float = 0f,
    val height: Float = 0f,
    val marginLeft: Float = 0f,
    val marginRight: Float = 0f,
    val marginTop: Float = 0f,
    val marginBottom: Float = 0f,
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val sideX: SideType? = null,
    val sideY: SideType? = null
) {
    fun getWidthPx(context: Context): Int = toPx(context, width).roundToInt()

    fun getHeightPx(context: Context): Int = toPx(context, height).roundToInt()

    fun getMarginLeftPx(context: Context): Float = toPx(context, marginLeft)

    fun getMarginRightPx(context: Context): Float = toPx(context, marginRight)

    fun getMarginTopPx(context: Context): Float = toPx(context, marginTop)

    fun getMarginBottomPx(context: Context): Float = toPx(context, marginBottom)

    fun getTranslationXPx(context: Context): Float = toPx(context, translationX)

    fun getTranslationYPx(context: Context): Float = toPx(context, translationY)

    private fun toPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
