package io.privonor.wave.dsp.domain.fullscreen.show.ui

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import com.elrador.cpp.AppProcess
import io.privonor.wave.ResourceIds
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.hearingLoads
import io.privonor.wave.sdk.hearingShows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVideoView
import waveserver.WaveServerStandIn
import java.time.Duration

/**
 * The SDK's fullscreen ad screen, started as a show of the game starts it, with its ad from the
 * stand-in server: an MRAID ad (HTML markup) and a VAST ad (a video placement). Each test runs in
 * a sandbox of its own (the SDK keeps its parts in statics).
 */
@RunWith(RobolectricTestRunner::class)
class AdScreenTest {
    private lateinit var server: WaveServerStandIn
    private val heard = mutableListOf<String>()

    @Before
    fun startServer() {
        server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!)
    }

    @After
    fun stopServer() = server.stop()

    private val loadListener = hearingLoads(heard)
    private val showListener = hearingShows(heard)

    /** Loads an interstitial, shows it, and runs the screen that the show starts. */
    private fun showInterstitial(placementId: String): ActivityController<WaveAdViewActivity> {
        val game = AppProcess.start()
        PrivonorWave.loadInterstitialAd(placementId, loadListener)
        AppProcess.await { heard.isNotEmpty() }
        PrivonorWave.showInterstitialAd(game, placementId, showListener)
        return startedAdScreen()
    }

    /** Waits up to [seconds] for the screen's scheduler, which counts in real time, running the main thread. */
    private fun within(seconds: Long, done: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!done() && System.nanoTime() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun ActivityController<WaveAdViewActivity>.view(id: Int): View = get().findViewById<View>(id)!!

    private fun tracked() = server.tracked.map { it.event_name.name }

    /** The screen has finished: Android ends it, and the SDK hears of it. */
    private fun ActivityController<WaveAdViewActivity>.closes() {
        ends()
        AppProcess.await { "closed" in heard }
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adscreen.mraid"])
    fun mraidAdCountsDownToItsCloseButtonAndClosesThroughTheRepository() {
        server.placement("interstitial-1", PlacementType.VIDEO_INTERSTITIAL)
        val screen = showInterstitial("interstitial-1")
        val countdown = screen.view(ResourceIds.id.countdown_close)
        val close = screen.view(ResourceIds.id.close)
        val creative = screen.view(ResourceIds.id.ad_container).viewsOf(WebView::class.java).single()
        assertFalse(countdown.isShown || close.isShown)

        // The WebView's part: the creative's page has loaded.
        shadowOf(creative).webViewClient.onPageFinished(creative, shadowOf(creative).lastLoadDataWithBaseURL.baseUrl)
        AppProcess.await { "shown" in heard && countdown.isShown }
        assertFalse(close.isShown)
        within(12) { close.isShown }
        assertFalse(countdown.isShown)

        close.performClick()
        screen.closes()
        AppProcess.await { "CLOSE" in tracked() }
        // The repository drops the ad's engine and destroys its WebView after the close delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(creative).wasDestroyCalled())
        assertEquals(listOf("loaded interstitial-1", "shown", "closed"), heard)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adscreen.vast"])
    fun vastAdPlaysMutesCountsDownToItsSkipButtonAndSkipsToTheClose() {
        server.videoPlacement("interstitial-1", PlacementType.VIDEO_INTERSTITIAL)
        val screen = showInterstitial("interstitial-1")
        val video = shadowOf(screen.view(ResourceIds.id.video_player).viewsOf(VideoView::class.java).single())
        assertTrue(video.videoURIString, video.videoURIString.matches(Regex("http://127.0.0.1:\\d+/media/[-0-9a-f]+\\.mp4")))
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        AppProcess.await { "shown" in heard }

        screen.view(ResourceIds.id.mute).performClick()
        AppProcess.await { "MUTE" in tracked() }
        val skip = screen.view(ResourceIds.id.skip_video)
        AppProcess.await { screen.view(ResourceIds.id.countdown_close).isShown }
        assertFalse(skip.isShown)
        within(12) { skip.isShown }

        skip.performClick()
        assertEquals(ShadowVideoView.SUSPEND, video.currentVideoState)
        screen.closes()
        AppProcess.await { "SKIP" in tracked() }
        assertEquals(listOf("loaded interstitial-1", "shown", "closed"), heard)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adscreen.vastpause"])
    fun vastAdLeftAndReturnedToMidVideoTracksItsStartOnce() {
        server.videoPlacement("interstitial-1", PlacementType.VIDEO_INTERSTITIAL)
        val screen = showInterstitial("interstitial-1")
        AppProcess.await { "shown" in heard && "START" in tracked() }

        // The user leaves the game and comes back; the player's progress ticks run again.
        screen.pause().resume()
        AppProcess.await { "RESUME" in tracked() }
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(1, 1), listOf("START", "SHOW").map { event -> tracked().count { it == event } })
    }
}
