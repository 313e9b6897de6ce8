package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.LocationData
import com.renlarix.sdk.LocationService
import com.renlarix.videoplayer.VideoPlayerControllerSendAdVerificationErrorCustomMacrosClosure
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.VastVerificationError
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VastMacrosTest {

    @After
    fun reset() {
        VideoPlayerSettings.isLimitTrackingEnabled = false
        LocationService.lastKnownLocationData = null
    }

    @Test
    fun trackerSendsTheUrlWithItsMacrosReplacedAndEncoded() {
        val requests = ArrayBlockingQueue<String>(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.rawQuery)
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            val tracker = VastEventTracker()
            tracker.assetUri = "https://cdn.test/ad video.mp4"
            tracker.sendUrlRequest(
                "http://127.0.0.1:${server.address.port}/t?ts=[TIMESTAMP]&err=[ERRORCODE]&asset=[ASSETURI]&x=[UNKNOWN]",
                VastError(405)
            )
            val query = requests.poll(10, TimeUnit.SECONDS)
            assertNotNull("no tracking request arrived", query)
            val params = query!!.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            assertTrue(params["ts"], params["ts"]!!.matches(Regex("""\d{4}-\d\d-\d\dT\d\d%3A\d\d%3A\d\d\.\d{3}.+""")))
            assertEquals("405", params["err"])
            assertEquals("https%3A%2F%2Fcdn.test%2Fad%20video.mp4", params["asset"])
            assertEquals("[UNKNOWN]", params["x"])
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun macrosWithoutAValueGiveTheirPlaceholders() {
        val tracker = VastEventTracker()
        assertEquals("-1,-1,-1", tracker.simpleParseMacro("[ERRORCODE],[ASSETURI],[LATLONG]"))
    }

    @Test
    fun locationIsHiddenUnderLimitedTracking() {
        val tracker = VastEventTracker()
        LocationService.lastKnownLocationData = LocationData(52.5, 13.4)
        assertEquals("52.5,13.4 0", tracker.simpleParseMacro("[LATLONG] [LIMITADTRACKING]"))
        VideoPlayerSettings.isLimitTrackingEnabled = true
        assertEquals("-2 1", tracker.simpleParseMacro("[LATLONG] [LIMITADTRACKING]"))
    }

    @Test
    fun customMacrosComeBeforeTheTrackersOwn() {
        val tracker = VastEventTracker()
        val reason = VideoPlayerControllerSendAdVerificationErrorCustomMacrosClosure(VastVerificationError(3))
        assertEquals("r=3", tracker.parseMacro("r=[REASON]", null, mapOf("REASON" to reason)))
        assertEquals("r=2", tracker.parseMacro("r=[REASON]", null))
    }
}
