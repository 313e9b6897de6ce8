package com.chartboost.sdk.impl

import android.content.Context
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RoundedBackgroundLayoutTest {

    /** An ad view on the rounded layout, rounded by 12 dp. */
    private class Card(context: Context) : RoundedBackgroundLayout(context) {
        val drawable: GradientDrawable get() = backgroundDrawable

        init {
            setCornerRadius(dpToPx(12))
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun layoutDrawsItsRoundedBackground() {
        val card = Card(RuntimeEnvironment.getApplication())
        assertSame(card.drawable, card.background)
        assertEquals(24f, card.drawable.cornerRadius)
        assertEquals(0xFF171C26.toInt(), card.drawable.color!!.defaultColor)

        card.setBackgroundVisible(false)
        assertNull(card.background)
        card.setBackgroundVisible(true)
        assertSame(card.drawable, card.background)
    }
}
