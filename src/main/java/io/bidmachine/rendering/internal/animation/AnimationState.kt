package io.bidmachine.rendering.internal.animation

import android.view.View

/** The alpha and translation of a view at one end of an animation. */
data class AnimationState(
    val alpha: Float,
    val translationX: Float,
    val translationY: Float
) {
    /** The view's current state. */
    constructor(view: View) : this(view.alpha, view.translationX, view.translationY)
}
