package com.chartboost

import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.chartboost.sdk.Mediation
import com.chartboost.sdk.impl.LoadOptionalRenderables
import com.chartboost.sdk.impl.RecurringTask
import com.chartboost.sdk.impl.Renderable
import com.chartboost.sdk.impl.RenderableConfig
import com.chartboost.sdk.impl.RenderableManager
import com.chartboost.sdk.impl.RoundedBackgroundLayout
import com.chartboost.sdk.impl.StartEventPayload
import com.elrador.cpp.AppActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The part of the SDK's caller: an ad view on the rounded layout on the game's activity, its
 * optional parts loaded in the background, a progress tick, and the payload of the ad's start
 * event. README: `mvn -B -q test -Dtest=RenderingExample ...`.
 */
@RunWith(RobolectricTestRunner::class)
class RenderingExample {

    private class AdCard(context: Context) : RoundedBackgroundLayout(context) {
        init {
            setCornerRadius(dpToPx(12))
        }
    }

    private class Part(private val name: String, private val loads: Boolean) : Renderable {
        override val config = RenderableConfig(optional = true)
        override fun attach(manager: RenderableManager) = Unit
        override suspend fun load(context: Context) =
            if (loads) Result.success(true) else Result.failure(IllegalStateException("$name: not found"))
        override fun onLoaded(context: Context) {
            Log.i(TAG, "$name shows")
        }
    }

    @Test
    fun run() {
        val activity = Robolectric.setupActivity(AppActivity::class.java)
        val card = AdCard(activity)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(card)
        Log.i(TAG, "card background: ${card.background}")

        val manager = RenderableManager("interstitial")
        runBlocking {
            LoadOptionalRenderables(listOf(Part("logo", true), Part("end card", false)), activity, manager).runSuspend()
        }
        Log.i(TAG, "optional parts loaded: ${manager.optionalRenderables.size}")

        val ticks = RecurringTask(delayMillis = 250)
        var count = 0
        ticks.setCallback { count++ }
        ticks.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ticks.cancel()
        Log.i(TAG, "progress ticks in 1 s: $count")

        Log.i(TAG, "start event: ${StartEventPayload(auctionId = "a1", mediation = Mediation("MAX", "13.0", "9.8")).toMap()}")
    }

    private companion object {
        const val TAG = "Example"
    }
}
