package io.bidmachine.rendering.internal.controller

import android.os.Looper
import io.bidmachine.rendering.internal.ErrorLogger
import io.bidmachine.rendering.internal.PageHandler
import io.bidmachine.rendering.internal.SeekHandler
import io.bidmachine.rendering.internal.ValueHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ControllerTasksTest {

    private val calls = mutableListOf<String>()
    private var closes = 0
    private val cache = ControllerCache(CoroutineScope(SupervisorJob())) { closes++ }

    private val player = object : SeekHandler, PageHandler {
        override fun pause() { calls += "pause" }
        override fun resume() { calls += "resume" }
        override fun seek(position: Long) { calls += "seek $position on ${Thread.currentThread() == Looper.getMainLooper().thread}" }
        override fun onFinish() { calls += "finish" }
    }

    private val counter = object : ValueHandler {
        override fun handleValue(value: Int?) { calls += "value $value" }
    }

    private fun run(task: suspend (CoroutineScope) -> Unit) {
        cache.scopeOf.launch(cache.dispatcherOf.mainDispatcher(), block = task)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun warnings() = ShadowLog.getLogsForTag(ErrorLogger.TAG).map { it.msg }

    @Test
    fun tasksResolveTheirNamedObjectAndActOnTheUiThread() {
        cache.register("video", player)
        cache.register("counter", counter)

        cache.scopeOf.launch(cache.dispatcherOf.mainDispatcher(), block = SeekCoroutine(cache, "video", "seek", SeekHandler::class.java, "SeekHandler", 1500L))
        assertEquals(emptyList<String>(), calls)
        shadowOf(Looper.getMainLooper()).idle()
        run(CachedIntegerCoroutine(cache, "counter", "setValue", ValueHandler::class.java, "ValueHandler", 7))
        run(NotifyIntegerCoroutine(cache, "counter", "notify", ValueHandler::class.java, "ValueHandler", null))

        assertEquals(listOf("seek 1500 on true", "value 7", "value null"), calls)
        assertEquals(emptyList<String>(), warnings())
    }

    @Test
    fun missingAndWrongTypeObjectsAreReportedAndNotActedOn() {
        cache.register("counter", counter)

        run(SeekCoroutine(cache, "video", "seek", SeekHandler::class.java, "SeekHandler", 1L))
        run(SeekCoroutine(cache, "counter", "seek", SeekHandler::class.java, "SeekHandler", 1L))
        run(CachedIntegerCoroutine(cache, "video", "setValue", ValueHandler::class.java, "ValueHandler", 1))
        run(CachedIntegerCoroutine(cache, "counter", "setValue", SeekHandler::class.java, "SeekHandler", 1))

        assertEquals(emptyList<String>(), calls)
        assertEquals(
            listOf(
                "seek: no object named video", "seek: counter is not a SeekHandler",
                "setValue: no object named video", "setValue: counter is not a SeekHandler"
            ),
            warnings()
        )
    }

    @Test
    fun aResolvedClickFinishesThePageAndEveryClickClosesTheNotifier() {
        cache.register("page", player)

        ClickResultListener(cache, "page").onExecute(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls)

        ClickResultListener(cache, "page").onExecute(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("finish"), calls)
        assertEquals(2, closes)
    }

    @Test
    fun whatATargetThrowsIsLoggedNotPassedOn() {
        val broken = object : SeekHandler {
            override fun pause() = error("no player")
            override fun resume() = error("no player")
            override fun seek(position: Long) = error("no player")
        }

        PauseRunnableOne(broken).run()
        ControllerTaskRunnableOne(counter).run()

        val logged = ShadowLog.getLogsForTag(ErrorLogger.TAG)
        assertEquals(2, logged.size)
        assertEquals(IllegalStateException::class.java, logged[0].throwable.javaClass)
        assertEquals(ClassCastException::class.java, logged[1].throwable.javaClass)
    }
}
