package com.moloco

import android.util.Log
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.services.init.InitTimeoutPolicyImpl
import com.moloco.sdk.internal.services.init.SdkInitServiceImpl
import com.moloco.sdk.internal.services.init.SdkInitializerImpl
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamListenerFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamStatus
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The part of the SDK's caller: it initialises the SDK for an app key (through the stand-in of
 * its init server), and follows a video's download as a stream of statuses.
 * README: `mvn -B -q test -Dtest=InitExample ...`.
 */
@RunWith(RobolectricTestRunner::class)
class InitExample {

    @Test
    fun run() = runBlocking {
        val service = SdkInitServiceImpl(SdkInitializerImpl(), InitTimeoutPolicyImpl(), object : MetricsRecorder {})
        val response = service.initialize("app-key-1", MediationInfo())
        Log.i(TAG, "initialised for ${response?.appKey}; held: ${service.initResponse === response}")

        val file = File("intro.mp4")
        val stream = MediaStreamListenerFlow(MediaStreamStatus.InProgress(file, MediaStreamStatus.Progress(0, 0)))
        val follow = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            stream.streamStatusFlow.take(3).collect { Log.i(TAG, "download: $it") }
        }
        stream.onStarted(file)
        stream.onProgress(file, MediaStreamStatus.Progress(300_000, 1_200_000))
        stream.onComplete(MediaStreamStatus.Complete(file))
        follow.join()
    }

    private companion object {
        const val TAG = "Example"
    }
}
