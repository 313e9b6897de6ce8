package com.linkedin.audiencenetwork.core.internal.telemetry

import com.linkedin.audiencenetwork.SdkRule
import com.linkedin.audiencenetwork.SdkRule.Companion.await
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEvent
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity.CRITICAL
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity.INFO
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity.WARNING
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TelemetryServiceImplTest {
    @get:Rule
    val sdk = SdkRule()

    private fun event(severity: TelemetryEventSeverity, description: String) =
        TelemetryEvent(TelemetryEventType.MODEL_PREDICTION_FAILED, severity, System.currentTimeMillis(), description)

    /** The events of each telemetry request the server received that holds events of [severity]. */
    private fun sent(severity: TelemetryEventSeverity): List<List<String>> =
        sdk.server.received("/lanSdkTelemetryEvents")
            .map { JSONObject(it.body).getJSONArray("events") }
            .filter { it.length() > 0 && it.getJSONObject(0).getString("severity") == severity.name }
            .map { events: JSONArray -> (0 until events.length()).map { events.getJSONObject(it).getString("description") } }

    @Test
    fun eventsGoOutAtTheirSeverityThresholdAndAForcedSendTakesAll() {
        val telemetry = sdk.initialize().telemetryService()

        repeat(5) { telemetry.reportEvent(event(CRITICAL, "c$it")) }
        await { sent(CRITICAL).isNotEmpty() }
        assertEquals(listOf(listOf("c0", "c1", "c2", "c3", "c4")), sent(CRITICAL))

        repeat(9) { telemetry.reportEvent(event(WARNING, "w$it")) }
        telemetry.forceSendEvents()
        await { sent(WARNING).isNotEmpty() }
        assertEquals(listOf((0 until 9).map { "w$it" }), sent(WARNING))
    }

    @Test
    fun eventsStayQueuedUntilASendSucceeds() {
        val telemetry = sdk.initialize().telemetryService()

        sdk.server.setAvailable(false)
        telemetry.reportEvent(event(WARNING, "first"), forceSend = true)
        await { sent(WARNING).size == 1 }
        sdk.server.setAvailable(true)
        telemetry.reportEvent(event(WARNING, "second"), forceSend = true)
        await { sent(WARNING).size == 2 }

        assertEquals(listOf("first", "second"), sent(WARNING)[1])
    }

    @Test
    fun anEventReportedWhileASendIsInFlightGoesOutAfterThatSendSucceeds() {
        val telemetry = sdk.initialize(LogcatLoggingLevel.DEBUG).telemetryService()
        // Telemetry sends the SDK has seen succeed, from its log; the first is initialize's bidder-token event.
        val successes = {
            ShadowLog.getLogsForTag("LanSdk-CORE_MODULE").count { it.msg.contains("TelemetryServiceImpl: onSuccess") }
        }
        await { sent(INFO).size == 1 && successes() == 1 }

        telemetry.reportEvent(event(WARNING, "a"), forceSend = true)
        telemetry.reportEvent(event(WARNING, "b"))
        await { successes() == 2 }
        telemetry.forceSendEvents()
        await(timeoutMillis = 2_000) { sent(WARNING).size == 2 }

        assertEquals(listOf(listOf("a"), listOf("b")), sent(WARNING))
    }
}
