package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.DecodeState2
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaStreamFlowTest {
    private val file = File("video.mp4")
    private val started = MediaStreamStatus.InProgress(file, MediaStreamStatus.Progress(0, 0))

    @Test
    fun flowReportsTheDownloadsStatus() = runBlocking {
        val stream = MediaStreamListenerFlow(started)
        val statuses = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            stream.streamStatusFlow.take(3).toList()
        }
        yield()
        stream.onStarted(file)
        stream.onProgress(file, MediaStreamStatus.Progress(512, 1024))
        stream.onComplete(MediaStreamStatus.Complete(file))

        assertEquals(
            listOf(
                started,
                MediaStreamStatus.InProgress(file, MediaStreamStatus.Progress(512, 1024)),
                MediaStreamStatus.Complete(file),
            ),
            withTimeout(5_000) { statuses.await() }
        )
        assertEquals(MediaStreamStatus.Complete(file), stream.status)
    }

    @Test
    fun withoutACollectorOnlyTheStatusChanges() {
        val stream = MediaStreamListenerFlow(started)
        val failure = MediaStreamStatus.Failure(DecodeState2.Result.Error(IOException("reset")))
        stream.onFailure(failure)
        assertEquals(failure, stream.status)
    }
}
