package com.renlarix.sdk

import com.renlarix.sdk.logging.DeviceLogBridge
import com.renlarix.sdk.logging.DeviceLogListener
import com.renlarix.sdk.logging.LogLevel
import com.renlarix.sdk.state.mute.AdMuteStateManager
import com.renlarix.sdk.state.mute.AdMuteStateObserver
import com.renlarix.sdk.state.mute.AdMutedState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuteStateAndLogBridgeTest {

    @After
    fun clearListener() = DeviceLogBridge.setListener(null)

    @Test
    fun muteManagerHoldsAndReportsTheState() {
        val manager = AdMuteStateManager()
        val seen = mutableListOf<AdMutedState>()
        val observer = AdMuteStateObserver { seen += it }
        manager.addObserver(observer)

        assertFalse(manager.state.muted)
        manager.update { copy(muted = true) }
        assertTrue(manager.state.muted)
        assertEquals(listOf(AdMutedState(muted = true)), seen)

        manager.removeObserver(observer)
        manager.update { copy(muted = false) }
        assertFalse(manager.state.muted)
        assertEquals(1, seen.size)
    }

    @Test
    fun logBridgeForwardsLinesAndSwallowsListenerFailures() {
        val lines = mutableListOf<String>()
        DeviceLogBridge.setListener(object : DeviceLogListener {
            override fun onLogCaptured(level: LogLevel, message: String, tag: String?) {
                if (message == "boom") throw IllegalStateException(message)
                lines += "$level $tag $message"
            }
        })
        DeviceLogBridge.captureLog(LogLevel.INFO, "ad loaded", "Ads")
        DeviceLogBridge.captureLog(LogLevel.ERROR, "boom", null)
        DeviceLogBridge.captureLog(LogLevel.DEBUG, "after", null)
        assertEquals(listOf("INFO Ads ad loaded", "DEBUG null after"), lines)
    }
}
