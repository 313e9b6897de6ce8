/*
 * Computes the start and end alpha/translation states for an ad element's appear and disappear
 * animations. Appear starts from the configured opacity and the layout's translation offsets, then
 * ends at a state chosen by the animation style and direction. Disappear starts at the state
 * resolved with the inverted direction and ends at the current state. Slide offsets combine the
 * layout's margins, the fixed or measured element size and the parent's measured size, anchored on
 * the element's horizontal or vertical side. The startHidden flag forces alpha 0 wherever the
 * current state is used.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.model.AdElementParams
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationStyleType
import io.bidmachine.rendering.model.ElementLayoutParams
import io.bidmachine.rendering.model.SideType

class ElementAnimationProvider(
    private val params: AdElementParams,
    private val startHidden: Boolean
) : AnimationStateProvider {

    override fun getFromState(view: View, eventType: AnimationEventType): AnimationState {
        val layoutParams = params.elementLayoutParams
        return when (eventType) {
            AnimationEventType.Appear -> {
                val opacity = params.appearanceParams.opacity
                // A null opacity means fully opaque; otherwise its value is used as is, so 0.5
                // gives alpha 0.5f.
                val alpha = if (opacity != null) opacity.toFloat() else 1.0f
                AnimationState(
                    alpha,
                    layoutParams.getTranslationXPx(view.context),
                    layoutParams.getTranslationYPx(view.context)
                )
            }

            AnimationEventType.Disappear -> {
                // With no params for this event the style is null, and resolveState falls back to
                // currentState.
                val animationParams = params.animationParams[eventType]
                resolveState(
                    view,
                    layoutParams,
                    animationParams?.style,
                    animationParams?.directionOrDefault?.inverted()
                )
            }
        }
    }

    override fun getToState(view: View, eventType: AnimationEventType): AnimationState {
        return when (eventType) {
            AnimationEventType.Appear -> {
                val animationParams = params.animationParams[eventType]
                resolveState(
                    view,
                    params.elementLayoutParams,
                    animationParams?.style,
                    animationParams?.directionOrDefault
                )
            }

            AnimationEventType.Disappear -> {
                // Disappear ends at the current state, so with startHidden it ends at alpha 0.
                currentState(view)
            }
        }
    }

    private fun currentState(target: View): AnimationState {
        // Translation always comes from the view, while alpha is 0 whenever startHidden is set,
        // even if the view itself is visible.
        return AnimationState(if (startHidden) 0f else target.alpha, target.translationX, target.translationY)
    }

    private fun resolveState(
        target: View, layoutParams: ElementLayoutParams, style: AnimationStyleType?, direction: AnimationDirectionType?
    ): AnimationState {
        return when (style) {
            AnimationStyleType.Fade -> {
                // Fade only drives alpha to 0 and leaves the view's current translation untouched.
                AnimationState(0.0f, target.translationX, target.translationY)
            }

            AnimationStyleType.Slide -> {
                if (direction != null) {
                    // A missing direction or a null slide result both fall back to currentState,
                    // so a slide never fails outright.
                    resolveSlideState(target, layoutParams, direction) ?: currentState(target)
                } else {
                    currentState(target)
                }
            }

            else -> {
                currentState(target)
            }
        }
    }

    private fun resolveSlideState(
        target: View, layoutParams: ElementLayoutParams, direction: AnimationDirectionType
    ): AnimationState? {
        val context = target.context
        // The parent is null when the view is detached or its parent is not a View; the parent
        // sizes below then fall back to the element's own size.
        val targetParent: View? = target.parent as? View

        val marginLeft = layoutParams.getMarginLeftPx(context)
        val marginRight = layoutParams.getMarginRightPx(context)
        val marginTop = layoutParams.getMarginTopPx(context)
        val marginBottom = layoutParams.getMarginBottomPx(context)

        val layoutWidth = layoutParams.getWidthPx(context)
        val layoutHeight = layoutParams.getHeightPx(context)

        // Without a fixed size and before layout, re-measure the parent so the view gets a measured size
        if (layoutWidth <= 0 || layoutHeight <= 0) {
            if (target.measuredWidth == 0 || target.measuredHeight == 0) {
                val visibility = target.visibility
                // Visibility is forced to VISIBLE only for this measure pass and restored right
                // after, so callers see no change in visibility.
                target.visibility = View.VISIBLE
                // The parent is re-measured at its own current measured size with EXACTLY specs;
                // if the parent is itself unmeasured, both specs are 0.
                targetParent?.measure(
                    View.MeasureSpec.makeMeasureSpec(targetParent.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(targetParent.measuredHeight, View.MeasureSpec.EXACTLY)
                )
                target.visibility = visibility
            }
        }

        // Uses the fixed layout width when it is positive, otherwise the measured width, so width
        // 0 with measured 240 gives 240f.
        val x = if (layoutWidth > 0) layoutWidth.toFloat() else null ?: target.measuredWidth.toFloat()
        val y = if (layoutHeight > 0) layoutHeight.toFloat() else null ?: target.measuredHeight.toFloat()

        // Starting from the layout translation means any axis or side the branches below do not
        // handle keeps its configured offset.
        var translationX = layoutParams.getTranslationXPx(context)
        var translationY = layoutParams.getTranslationYPx(context)

        val parentX: Float = targetParent?.measuredWidth?.toFloat() ?: x
        val parentY: Float = targetParent?.measuredHeight?.toFloat() ?: y

        when (direction) {
            AnimationDirectionType.Left -> {
                when (layoutParams.sideX) {
                    SideType.Left -> {
                        // The element moves right by the parent width minus its left margin, e.g.
                        // parentX 1080 and marginLeft 40 give 1040.
                        translationX = parentX - marginLeft
                    }

                    SideType.Right -> {
                        // For example, x 300 and marginRight 40 give 260.
                        translationX = x - marginRight
                    }

                    SideType.CenterX -> {
                        // For example, (1080 + 300) / 2 = 690.
                        translationX = (parentX + x) / 2
                    }

                    else -> {
                        // ignore
                    }
                }
            }

            AnimationDirectionType.Right -> {
                when (layoutParams.sideX) {
                    SideType.Left -> {
                        // The Right direction uses negative offsets, e.g. x 300 and marginLeft 40
                        // give -340.
                        translationX = -x - marginLeft
                    }

                    SideType.Right -> {
                        translationX = -parentX - marginRight
                    }

                    SideType.CenterX -> {
                        translationX = -(x + parentX) / 2
                    }

                    else -> {
                        // ignore
                    }
                }
            }

            else -> {
                // ignore
            }
        }

        when (direction) {
            AnimationDirectionType.Top -> {
                when (layoutParams.sideY) {
                    SideType.Top -> {
                        // For example, parentY 1920 and marginTop 50 give 1870.
                        translationY = parentY - marginTop
                    }

                    SideType.Bottom -> {
                        translationY = y - marginBottom
                    }

                    SideType.CenterY -> {
                        translationY = (parentY + y) / 2f
                    }

                    else -> {
                        // ignore
                    }
                }
            }

            AnimationDirectionType.Bottom -> {
                when (layoutParams.sideY) {
                    SideType.Top -> {
                        translationY = -y - marginTop
                    }

                    SideType.Bottom -> {
                        // For example, parentY 1920, y 200 and marginBottom 30 give -1690.
                        translationY = -parentY + y + marginBottom
                    }

                    SideType.CenterY -> {
                        translationY = -(parentY + y) / 2f
                    }

                    else -> {
                        // ignore
                    }
                }
            }

            else -> {
                // ignore
            }
        }
        // Alpha is the view's own alpha here, not the startHidden-adjusted value used by
        // currentState.
        return AnimationState(
            target.alpha, translationX, translationY
        )
    }
}
