/*
 * Supplies the start and end alpha/translation states for an ad phase's appear and disappear
 * animations. Appear always starts fully opaque at zero translation and ends at a state resolved
 * from the configured style and direction. Disappear starts at the state resolved with the
 * inverted direction and ends at a state built from the view itself. Slide offsets come from the
 * view's measured size.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.model.AdPhaseParams
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationStyleType

class AdPhaseAnimationProvider(
    private val params: AdPhaseParams
) : AnimationStateProvider {

    override fun getFromState(view: View, eventType: AnimationEventType): AnimationState {
        return when (eventType) {
            // The Appear start state ignores the configured params: alpha 1 and no translation on
            // either axis.
            AnimationEventType.Appear -> AnimationState(1f, 0f, 0f)
            AnimationEventType.Disappear -> {
                // The lookup is null when no params exist for this event, so the style is null and
                // resolveState takes its else branch.
                val animationParams = params.animationParams[eventType]
                resolveState(view, animationParams?.style, animationParams?.directionOrDefault?.inverted())
            }
        }
    }

    override fun getToState(view: View, eventType: AnimationEventType): AnimationState {
        return when (eventType) {
            AnimationEventType.Appear -> {
                val animationParams = params.animationParams[eventType]
                resolveState(view, animationParams?.style, animationParams?.directionOrDefault)
            }

            AnimationEventType.Disappear -> {
                AnimationState(view)
            }
        }
    }

    private fun resolveState(
        target: View, style: AnimationStyleType?, direction: AnimationDirectionType?
    ): AnimationState = when (style) {

        // Fade keeps the view's current translation and changes only alpha, to 0.
        AnimationStyleType.Fade -> AnimationState(0.0f, target.translationX, target.translationY)

        AnimationStyleType.Slide ->
            if (direction != null) resolveSlideState(target, direction) ?: AnimationState(target)
            else AnimationState(target)

        else -> AnimationState(target)
    }

    /**
     * Left and Right shift X by the measured width, and Top and Bottom shift Y by the measured
     * height, keeping the current alpha. For example, measured width 400 with Right gives
     * translationX -400 and the current translationY.
     */
    private fun resolveSlideState(target: View, direction: AnimationDirectionType): AnimationState? {
        val translationX = when (direction) {
            AnimationDirectionType.Left -> target.measuredWidth.toFloat()
            AnimationDirectionType.Right -> -target.measuredWidth.toFloat()
            else -> target.translationX
        }
        val translationY = when (direction) {
            AnimationDirectionType.Top -> target.measuredHeight.toFloat()
            AnimationDirectionType.Bottom -> -target.measuredHeight.toFloat()
            else -> target.translationY
        }
        return AnimationState(target.alpha, translationX, translationY)
    }
}
