package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAdTransitionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun transitionShowsTheWebViewInTheImagesPlace() {
        val frame = FrameLayout(context)
        val webView = View(context).apply { visibility = View.INVISIBLE }
        val image = ImageView(context)
        frame.addView(webView)
        frame.addView(image)

        SplashAdController(webView, image).transitionAction().invoke()

        assertEquals(View.VISIBLE, webView.visibility)
        assertNull(image.parent)
        assertEquals(1, frame.childCount)
    }

    @Test
    fun withoutAnImageNothingChanges() {
        val webView = View(context).apply { visibility = View.VISIBLE }
        val action = SplashAdController(webView, null).transitionAction()
        assertSame(EmptyTransitionAction, action)
        action()
        assertEquals(View.VISIBLE, webView.visibility)
    }

    @Test
    fun anImageOutsideALayoutIsSkipped() {
        val webView = View(context).apply { visibility = View.GONE }
        SplashAdController(webView, ImageView(context)).transitionAction().invoke()
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
