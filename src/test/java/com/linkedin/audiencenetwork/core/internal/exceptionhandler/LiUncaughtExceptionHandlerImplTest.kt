package com.linkedin.audiencenetwork.core.internal.exceptionhandler

import com.linkedin.audiencenetwork.SdkRule
import com.linkedin.audiencenetwork.SdkRule.Companion.await
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LiUncaughtExceptionHandlerImplTest {
    @get:Rule
    val sdk = SdkRule()

    private fun crash(message: String, inClass: String) = IllegalStateException(message).apply {
        stackTrace = arrayOf(StackTraceElement(inClass, "run", "Source.kt", 1))
    }

    @Test
    fun sdkCrashesOffTheMainThreadAreLoggedAndOthersGoToThePreviousHandler() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, exception -> passedOn += exception }
        try {
            sdk.initialize(LogcatLoggingLevel.ERROR)
            val handler = Thread.getDefaultUncaughtExceptionHandler()!!
            val sdkCrash = crash("sdk crash", "com.linkedin.audiencenetwork.core.internal.CoreServiceImpl")
            val appCrash = crash("app crash", "com.elrador.cpp.AppActivity")

            handler.uncaughtException(Thread("worker"), sdkCrash)
            handler.uncaughtException(Thread.currentThread(), appCrash)
            // On the main thread an SDK crash goes on too: swallowed, it would leave the app frozen.
            handler.uncaughtException(Thread.currentThread(), sdkCrash)

            assertEquals(listOf<Throwable>(appCrash, sdkCrash), passedOn)
            await {
                ShadowLog.getLogsForTag("LanSdk-CORE_MODULE").any {
                    it.msg.contains("Throwing non fatal exception") && it.msg.contains("sdk crash")
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
