package io.privonor.wave.sdk

import android.os.Looper
import com.elrador.cpp.AppProcess
import io.privonor.wave.AdWaveSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import waveserver.WaveServerStandIn
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's start as the app's providers run it, its initialize, the privacy choices made before it,
 * and its crash capture. The SDK keeps its parts in statics, so each test runs in a sandbox of its
 * own (its own instrumented package), as a new app process.
 */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!)
    private val heardOn = CopyOnWriteArrayList<Thread>()
    private val listener = object : PrivonorInitializationListener {
        override fun onInitializationCompleted() { heardOn += Thread.currentThread() }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.start"])
    fun theAppsStartStartsTheSdk() {
        AppProcess.startProviders()

        assertTrue(AdWaveSdk.isInitialized)
        PrivonorWave.setInitializationListener(listener)
        AppProcess.await { heardOn.isNotEmpty() }
        assertEquals(listOf(Looper.getMainLooper().thread), heardOn)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.manual"])
    fun withAutoInitDisabledTheAppInitializesItAndThePrivacyChoicesWaitForIt() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("io.privonor.wave.autoInitDisabled", "true")
        PrivonorWave.setCOPPA(true)
        PrivonorWave.setHasUserConsent(true)
        AppProcess.startProviders()

        PrivonorWave.setInitializationListener(listener)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(heardOn.isEmpty())
        assertNull(AdWaveSdk.privacyStore.getCoppa())
        assertFalse(PrivonorWave.hasUserConsent())

        PrivonorWave.initialize(app, "0123456789abcdef0123456789abcdef", false, listener)
        AppProcess.await { heardOn.size == 2 }
        assertEquals(listOf(Looper.getMainLooper().thread), heardOn.distinct())
        assertEquals(true, AdWaveSdk.privacyStore.getCoppa())
        assertTrue(PrivonorWave.hasUserConsent())
        PrivonorWave.setDoNotSell(true)
        AppProcess.await { AdWaveSdk.privacyStore.getDoNotSell() == true }
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.crash"])
    fun aCrashInTheSdkIsReportedAndHandedOn() {
        val handedOn = CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        try {
            AppProcess.startProviders()
            val crash = IllegalStateException("boom")
            crash.stackTrace = arrayOf(StackTraceElement("io.privonor.wave.AdLoader", "load", "AdLoader.kt", 1))

            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            assertEquals(listOf<Throwable>(crash), handedOn)
            AppProcess.await { server.calls.any { it.contains("/frontend-error/v0/sentry/stacktraces/") } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
