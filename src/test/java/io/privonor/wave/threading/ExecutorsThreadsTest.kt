package io.privonor.wave.threading

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * cpuExecutor and ioExecutor run work on their own pools' threads, uiExecutor on the main thread.
 * In a sandbox of its own: the pools are statics, which other tests' SDK work keeps busy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.threading.own"])
class ExecutorsThreadsTest {

    private fun threadOf(run: (() -> Unit) -> Unit): Thread {
        val done = CountDownLatch(1)
        var thread: Thread? = null
        run { thread = Thread.currentThread(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return thread!!
    }

    @Test
    fun eachExecutorRunsWorkOnTheThreadsItNames() {
        val main = Looper.getMainLooper().thread

        val cpu = threadOf { f -> cpuExecutor(f) }
        val io = threadOf { f -> ioExecutor(f) }
        val cpuLater = threadOf { f -> cpuExecutor(10, TimeUnit.MILLISECONDS, f) }

        var ui: Thread? = null
        uiExecutor { ui = Thread.currentThread() }
        var uiLater: Thread? = null
        uiExecutor(100) { uiLater = Thread.currentThread() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main, ui)
        assertEquals(null, uiLater)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

        assertNotEquals(main, cpu)
        assertNotEquals(main, io)
        assertNotEquals(cpu, io)
        assertEquals(cpu, cpuLater)
        assertEquals(main, uiLater)
    }
}
