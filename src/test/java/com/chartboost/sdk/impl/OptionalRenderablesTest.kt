package com.chartboost.sdk.impl

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptionalRenderablesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private class Part(private val outcome: () -> Result<Boolean>) : Renderable {
        override val config = RenderableConfig(optional = true)
        var loadedCalls = 0
        override fun attach(manager: RenderableManager) = Unit
        override suspend fun load(context: Context) = outcome()
        override fun onLoaded(context: Context) {
            loadedCalls++
        }
    }

    @Test
    fun loadedRenderablesJoinTheManagerAndTheOthersStayOut() = runBlocking {
        val manager = RenderableManager("banner")
        val image = Part { Result.success(true) }
        val broken = Part { Result.failure(IllegalStateException("404")) }
        val throwing = Part { throw IllegalArgumentException("bad asset") }

        LoadOptionalRenderables(listOf(image, broken, throwing), context, manager).runSuspend()

        assertEquals(listOf<Renderable>(image), manager.optionalRenderables.toList())
        assertEquals(1, image.loadedCalls)
        assertEquals(0, broken.loadedCalls + throwing.loadedCalls)
    }

    @Test
    fun awaitedRenderablesJoinOnceTheirLoadSucceeds() = runBlocking {
        val manager = RenderableManager("video")
        val video = Part { error("loaded elsewhere") }
        val endCard = Part { error("loaded elsewhere") }
        val videoLoad = CompletableDeferred<Result<*>>(Result.success(true))
        val endCardLoad = CompletableDeferred<Result<*>>(Result.failure<Boolean>(IllegalStateException("timeout")))

        AwaitOptionalRenderables(listOf(video to videoLoad, endCard to endCardLoad), manager, context).runSuspend()

        assertEquals(listOf<Renderable>(video), manager.optionalRenderables.toList())
        assertEquals(1, video.loadedCalls)
        assertEquals("Part(optional=true)", RenderableDescriber(video))
    }
}
