package io.bidmachine.rendering.internal.animation

import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import io.bidmachine.rendering.model.AdElementParams
import io.bidmachine.rendering.model.AdPhaseParams
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType.Appear
import io.bidmachine.rendering.model.AnimationEventType.Disappear
import io.bidmachine.rendering.model.AnimationParams
import io.bidmachine.rendering.model.AnimationStyleType
import io.bidmachine.rendering.model.AppearanceParams
import io.bidmachine.rendering.model.ElementLayoutParams
import io.bidmachine.rendering.model.SideType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi") // 2 px a dp
class AnimationsTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val view = View(RuntimeEnvironment.getApplication())

    /** Lays the view out at [width] x [height] px in a parent of 400 x 800 px. */
    private fun layOut(width: Int, height: Int) {
        parent.addView(view, FrameLayout.LayoutParams(width, height))
        parent.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY)
        )
        view.translationX = 3f
        view.translationY = 4f
        view.alpha = 0.8f
    }

    @Test
    fun aPhaseFadesInAndSlidesOut() {
        layOut(200, 100)
        val provider = AdPhaseAnimationProvider(
            AdPhaseParams(
                mapOf(
                    Appear to AnimationParams(AnimationStyleType.Fade),
                    Disappear to AnimationParams(AnimationStyleType.Slide, AnimationDirectionType.Top)
                )
            )
        )

        assertEquals(AnimationState(1f, 0f, 0f), provider.getFromState(view, Appear))
        assertEquals(AnimationState(0f, 3f, 4f), provider.getToState(view, Appear))
        // Disappearing runs the direction the other way: Top becomes Bottom, a view's height up.
        assertEquals(AnimationState(0.8f, 3f, -100f), provider.getFromState(view, Disappear))
        assertEquals(AnimationState(0.8f, 3f, 4f), provider.getToState(view, Disappear))
    }

    @Test
    fun anElementAppearsFromItsOpacityAndLayoutAndSlidesFromItsSide() {
        layOut(200, 100)
        val layout = ElementLayoutParams(
            width = 100f, height = 50f, marginLeft = 10f, marginBottom = 5f,
            translationX = 1f, translationY = 2f, sideX = SideType.Left, sideY = SideType.Bottom
        )
        val provider = ElementAnimationProvider(
            AdElementParams(
                layout,
                AppearanceParams(opacity = 0.5f),
                mapOf(
                    Appear to AnimationParams(AnimationStyleType.Slide, AnimationDirectionType.Left),
                    Disappear to AnimationParams(AnimationStyleType.Slide, AnimationDirectionType.Top)
                )
            ),
            startHidden = false
        )

        assertEquals(AnimationState(0.5f, 2f, 4f), provider.getFromState(view, Appear))
        // Left, placed against the left side: the parent's width less the left margin.
        assertEquals(AnimationState(0.8f, 400f - 20f, 4f), provider.getToState(view, Appear))
        // Top inverted to Bottom, placed against the bottom: up by the parent, back by its height and margin.
        assertEquals(AnimationState(0.8f, 2f, -800f + 100f + 10f), provider.getFromState(view, Disappear))
        assertEquals(AnimationState(0.8f, 3f, 4f), provider.getToState(view, Disappear))
    }

    @Test
    fun anElementWithoutASizeIsMeasuredInItsParentAndAHiddenOneEndsTransparent() {
        parent.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY)
        )
        parent.addView(view, FrameLayout.LayoutParams(120, 60))
        val provider = ElementAnimationProvider(
            AdElementParams(
                ElementLayoutParams(marginRight = 5f, sideX = SideType.Right, sideY = SideType.CenterY),
                animationParams = mapOf(
                    Appear to AnimationParams(AnimationStyleType.Slide, AnimationDirectionType.Bottom),
                    Disappear to AnimationParams(AnimationStyleType.Slide, AnimationDirectionType.Left)
                )
            ),
            startHidden = true
        )

        assertEquals(AnimationState(1f, 0f, -(800f + 60f) / 2), provider.getToState(view, Appear))
        assertEquals(AnimationState(1f, -400f - 10f, 0f), provider.getFromState(view, Disappear))
        assertEquals(AnimationState(0f, 0f, 0f), provider.getToState(view, Disappear))
    }
}
