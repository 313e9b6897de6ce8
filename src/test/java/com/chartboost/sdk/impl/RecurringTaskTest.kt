package com.chartboost.sdk.impl

import android.os.Handler
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecurringTaskTest {

    @Test
    fun taskRepeatsUntilPausedThenRunsOnceMore() {
        val looper = shadowOf(Looper.getMainLooper())
        val task = RecurringTask(Handler(Looper.getMainLooper()), delayMillis = 200)
        var runs = 0
        task.setCallback { runs++ }

        task.start()
        looper.idleFor(Duration.ofMillis(650))
        assertEquals(3, runs)

        task.pause()
        looper.idle()
        assertEquals(4, runs)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(4, runs)

        task.execute()
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(5, runs)
        task.cancel()
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(5, runs)
    }
}
