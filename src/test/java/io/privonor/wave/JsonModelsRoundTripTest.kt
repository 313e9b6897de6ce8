package io.privonor.wave

import com.squareup.moshi.JsonDataException
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.sentry.model.SentryEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fullscreen ad models and a sentry event through the SDK's own JSON helper, with its adapters registered. */
@RunWith(RobolectricTestRunner::class)
class JsonModelsRoundTripTest {

    private val json = AdWaveSdk.jsonHelper

    private val mraidAd = """
        {"viewType":"MRAID","id":"ad-1","type":"INTERSTITIAL","placementId":"p-1","bidderName":"dsp",
         "auction":{"id":"a-1","bidId":"b-1","impressionId":"i-1"},"experiment":{"group":"g","name":"n"},
         "campaign":{"id":"c-1","creativeId":"cr-1","appBundle":"com.example.app","language":"en"},
         "testUser":{"active":false,"realistic":true},"isPrivonor":true,
         "responseExtras":{"k":{"intValue":7}},"privonorViewUrl":"http://127.0.0.1/view",
         "impressionTrackers":["http://127.0.0.1/imp"],"payloadIdentifier":"payload","isOmEnabled":false,
         "uiOptions":{"video":{"skipButton":{"type":"SKIP","timeout":5}},
                      "endCard":{"hide":true}}}
    """.trimIndent()

    @Test
    fun aFullscreenAdRoundTripsByItsViewType() {
        val ad = json.fromJson(FullscreenAd::class.java, mraidAd)

        assertTrue(ad is FullscreenAd.MRAID)
        assertEquals(FullscreenAd.ViewType.MRAID, ad.viewType)
        assertEquals(AdType.INTERSTITIAL, ad.type)
        assertEquals(listOf("http://127.0.0.1/imp"), ad.impressionTrackers)
        assertEquals(7, ad.responseExtras!!.getValue("k").intValue)
        assertEquals(5L, ad.uiOptions!!.video.skipButton!!.timeout)
        assertTrue(ad.uiOptions!!.endCard.hide)

        val written = json.toJson(FullscreenAd::class.java, ad)
        assertTrue(written.contains("\"viewType\":\"MRAID\""))
        assertEquals(written, json.toJson(FullscreenAd::class.java, json.fromJson(FullscreenAd::class.java, written)))
    }

    @Test
    fun aFullscreenAdWithoutItsViewTypeOrRequiredKeysIsRefused() {
        assertThrows(JsonDataException::class.java) {
            json.fromJson(FullscreenAd::class.java, mraidAd.replace("\"viewType\":\"MRAID\",", ""))
        }
        assertThrows(JsonDataException::class.java) {
            json.fromJson(FullscreenAd::class.java, mraidAd.replace("\"placementId\":\"p-1\",", ""))
        }
    }

    @Test
    fun aSentryEventRoundTripsWithItsKeys() {
        val event = """
            {"message":{"formatted":"boom"},"level":"ERROR","event_id":"e1","timestamp":1700000000,
             "tags":{"placement":"p-1"},"server_name":"http://127.0.0.1","exception":{"values":[]},
             "user":{"id":"u1","username":"player"},
             "contexts":{"device":{"name":"phone","screen_height_pixels":1920,"screen_width_pixels":1080},
                         "os":{"name":"Android","version":"15"},"app":{"app_identifier":"com.example.app"}}}
        """.trimIndent()

        val parsed = json.fromJson(SentryEvent::class.java, event)
        assertEquals("boom", parsed.sentryMessage!!.formatted)
        assertEquals("e1", parsed.eventId)
        assertEquals("java", parsed.platform)
        assertEquals(1920, parsed.sentryContexts.device.screenHeightPixels)

        val written = json.toJson(SentryEvent::class.java, parsed)
        listOf("\"event_id\":\"e1\"", "\"server_name\"", "\"screen_height_pixels\":1920", "\"sdk\":{\"name\"")
            .forEach { assertTrue(it, written.contains(it)) }
        assertEquals(written, json.toJson(SentryEvent::class.java, json.fromJson(SentryEvent::class.java, written)))
    }
}
