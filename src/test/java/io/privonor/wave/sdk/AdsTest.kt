package io.privonor.wave.sdk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import com.elrador.cpp.AppProcess
import io.privonor.wave.ResourceIds
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.dsp.domain.ImageResource
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.dsp.domain.fullscreen.show.ui.ends
import io.privonor.wave.dsp.domain.fullscreen.show.ui.startedScreenIntent
import io.privonor.wave.dsp.domain.fullscreen.show.ui.viewsOf
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowVideoView
import waveserver.WaveServerStandIn

/**
 * The SDK's ads as the game loads and shows them, from the SDK's start (the app's providers) through
 * its server (the stand-in). The SDK keeps its parts in statics from its first start, so each test
 * runs in a sandbox of its own (its own instrumented package), as a new app process.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var server: WaveServerStandIn
    private lateinit var game: Activity
    private val heard = mutableListOf<String>()

    @Before
    fun startApp() {
        server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!)
        game = AppProcess.start()
    }

    @After
    fun stopServer() = server.stop()

    private val loadListener = hearingLoads(heard)
    private val showListener = hearingShows(heard)

    private val bannerListener = object : PrivonorBannerAdListener {
        override fun onBannerAdLoaded() { heard += "banner loaded" }
        override fun onBannerAdLoadFailed(exception: Exception) { heard += "banner failed: ${exception.message}" }
        override fun onBannerAdShown() { heard += "banner shown" }
        override fun onBannerAdDismissed() { heard += "banner dismissed" }
    }

    private fun awaitHeard(count: Int) = AppProcess.await { heard.size >= count }

    /** The SDK's ad screen, started for an ad. */
    private fun startedAdScreen(): Intent {
        val intent = startedScreenIntent()
        assertEquals(WaveAdViewActivity::class.java.name, intent.component!!.className)
        return intent
    }

    private fun webViews(view: View) = view.viewsOf(WebView::class.java)

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.fullscreen"])
    fun rewardedAndInterstitialAdsLoadAndShow() {
        server.videoPlacement("rewarded-1", PlacementType.VIDEO_REWARDED)
        server.placement("interstitial-1", PlacementType.VIDEO_INTERSTITIAL)
        PrivonorWave.loadRewardedAd("rewarded-1", loadListener)
        PrivonorWave.loadInterstitialAd("interstitial-1", loadListener)
        awaitHeard(2)
        assertEquals(setOf("loaded rewarded-1", "loaded interstitial-1"), heard.toSet())
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-1"))
        assertTrue(PrivonorWave.isInterstitialAdAvailable("interstitial-1"))

        PrivonorWave.showRewardedAd(game, "rewarded-1", showListener)
        val rewarded = startedAdScreen()
        PrivonorWave.showInterstitialAd(game, "interstitial-1", showListener)
        assertNotEquals(rewarded.getStringExtra("adId"), startedAdScreen().getStringExtra("adId"))
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-1"))
        assertFalse(PrivonorWave.isInterstitialAdAvailable("interstitial-1"))

        // The rewarded ad's screen: its video plays to the end (the player's part), which earns the reward
        // (the placement names no amount), and its close button closes it.
        heard.clear()
        val screen = Robolectric.buildActivity(WaveAdViewActivity::class.java, rewarded).setup()
        AppProcess.await { "shown" in heard }
        val video = screen.get().window.decorView.viewsOf(VideoView::class.java).single()
        Shadow.extract<ShadowVideoView>(video).onCompletionListener.onCompletion(null)
        val close = screen.get().findViewById<View>(ResourceIds.id.close)!!
        AppProcess.await { close.isShown }
        close.performClick()
        screen.ends()
        AppProcess.await { "closed" in heard }
        assertEquals(listOf("shown", "rewarded 0.0", "closed"), heard)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.errors"])
    fun adLoadAndShowErrorsReachTheListener() {
        server.placement("rewarded-1", PlacementType.VIDEO_REWARDED)
        PrivonorWave.loadRewardedAd(" ", loadListener)
        awaitHeard(1)
        PrivonorWave.loadInterstitialAd("unknown", loadListener)
        awaitHeard(2)
        PrivonorWave.showInterstitialAd(game, "interstitial-1", showListener)
        awaitHeard(3)
        PrivonorWave.loadRewardedAd("rewarded-1", loadListener)
        awaitHeard(4)
        PrivonorWave.showInterstitialAd(game, "rewarded-1", showListener)
        awaitHeard(5)
        assertEquals(
            listOf(
                "load error: Placement Id is missing",
                "load error: Error Loading Ad",
                "show error: Ad is not available",
                "loaded rewarded-1",
                "show error: Invalid ad type requested for the placement. Expected: VIDEO_REWARDED",
            ),
            heard,
        )
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.mismatch"])
    fun anAdOfAnotherTypeThanRequestedIsALoadErrorAndStaysUnavailable() {
        server.placement("rewarded-1", PlacementType.VIDEO_REWARDED)
        repeat(2) {
            PrivonorWave.loadInterstitialAd("rewarded-1", loadListener)
            awaitHeard(it + 1)
        }
        assertEquals(List(2) { "load error: Received placement type does not match the requested type: INTERSTITIAL" }, heard)
        assertFalse(PrivonorWave.isInterstitialAdAvailable("rewarded-1"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.media"])
    fun adMediaAtTwoUrlsWithTheSameFileNameIsCachedApart() {
        // Two creatives' media, both named vendor-list.json (the one file the stand-in serves).
        val url = System.getProperty("io.privonor.wave.serverUrl")!!.trimEnd('/') + "/cmp/vendor-list.json"
        val media = listOf(ImageResource("$url?creative=1", "ad-1"), ImageResource("$url?creative=2", "ad-2"))
        AppProcess.await { media.all { it.isDownloaded() } }
        assertEquals(2, media.map { it.getLocalPath() }.distinct().size)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.banner"])
    fun bannerLoadsShowsHidesRefreshesAndIsDestroyed() {
        server.placement("banner-1", PlacementType.BANNER)
        PrivonorWave.loadBannerAd(game, "banner-1", PrivonorBannerConfig(), bannerListener)
        awaitHeard(1)
        assertEquals(listOf("banner loaded"), heard)

        PrivonorWave.showBannerAd("banner-1")
        val content = game.findViewById<ViewGroup>(android.R.id.content)!!
        AppProcess.await { webViews(content).isNotEmpty() }
        val banner = webViews(content).single()
        val layout = banner.parent as View
        assertEquals(View.VISIBLE, layout.visibility)
        // The WebView's part: its page has loaded.
        shadowOf(banner).webViewClient.onPageFinished(banner, shadowOf(banner).lastLoadDataWithBaseURL.baseUrl)
        AppProcess.await { "banner shown" in heard }
        AppProcess.await { server.billed.isNotEmpty() }

        PrivonorWave.hideBannerAd("banner-1")
        AppProcess.await { layout.visibility != View.VISIBLE }
        PrivonorWave.stopBannerAutoRefresh("banner-1")
        PrivonorWave.startBannerAutoRefresh("banner-1")
        PrivonorWave.destroyBannerAd("banner-1")
        AppProcess.await { "banner dismissed" in heard }
        assertTrue(webViews(content).isEmpty())
        assertEquals(listOf("banner loaded", "banner shown", "banner dismissed"), heard.distinct())
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.bannererrors"])
    fun bannerLoadErrorsReachTheListener() {
        PrivonorWave.loadBannerAd(game, " ", PrivonorBannerConfig(), bannerListener)
        awaitHeard(1)
        PrivonorWave.loadBannerAd(game, "unknown", PrivonorBannerConfig(), bannerListener)
        awaitHeard(3)
        assertEquals(listOf("banner failed: Placement Id is missing", "banner failed: Error Loading Ad", "banner dismissed"), heard)
    }
}
