package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Init
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.publisher.MediationInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkInitServiceTest {
    private val recorder = object : MetricsRecorder {}

    /** The init server, answering after [delayMillis]. */
    private class SlowInitializer(var delayMillis: Long) : SdkInitializer {
        override suspend fun init(appKey: String, mediationInfo: MediationInfo?, metricsRecorder: MetricsRecorder): Init.SDKInitResponse? {
            delay(delayMillis)
            return Init.SDKInitResponse(appKey)
        }
    }

    @Test
    fun initServiceRunsInitialisationAndKeepsItsResponse() = runBlocking {
        val service = SdkInitServiceImpl(SdkInitializerImpl(), InitTimeoutPolicyImpl(), recorder)
        assertNull(service.initResponse)

        val response = service.initialize("app-key", MediationInfo())

        assertEquals("app-key", response!!.appKey)
        assertSame(response, service.initResponse)
    }

    @Test
    fun aLateInitialisationIsCutAtTheTimeoutAndKeepsTheHeldResponse() = runBlocking {
        val initializer = SlowInitializer(0)
        val service = SdkInitServiceImpl(initializer, InitTimeoutPolicyImpl(), recorder)
        assertNull(service.loadInitResponse())
        val held = service.initialize("app-key", MediationInfo())

        initializer.delayMillis = SdkInitializer.TIMEOUT_MILLIS + 2000
        val started = System.nanoTime()
        assertSame(held, service.loadInitResponse())
        val tookMillis = (System.nanoTime() - started) / 1_000_000
        assertTrue("took $tookMillis ms", tookMillis in SdkInitializer.TIMEOUT_MILLIS until SdkInitializer.TIMEOUT_MILLIS + 1500)
        assertSame(held, service.initResponse)
    }

    @Test
    fun timeoutPolicyWaitsAndRunsTasksWithinItsLimit() = runBlocking {
        val policy = InitTimeoutPolicyImpl()
        assertEquals("done", policy.withTimeout({ delay(10); "done" }, 1000))
        assertNull(policy.withTimeout({ delay(1000); "late" }, 50))
        withTimeout(1000) { policy.awaitTimeout(100) }
        val started = System.nanoTime()
        policy.awaitTimeout(200)
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 200)
    }
}
