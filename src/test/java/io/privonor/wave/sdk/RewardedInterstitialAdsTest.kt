package io.privonor.wave.sdk

import android.app.Activity
import android.provider.Settings
import com.elrador.cpp.AppProcess
import io.privonor.wave.api.shared.placement.v1.PlacementType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import waveserver.WaveServerStandIn

/**
 * Rewarded and interstitial ads as the game loads and shows them, from the SDK's start through its
 * server (the stand-in). The SDK keeps its parts in statics from its first start, so each test runs
 * in a sandbox of its own (its own instrumented package), as a new app process.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedInterstitialAdsTest {
    private lateinit var server: WaveServerStandIn
    private lateinit var game: Activity
    private val heard = mutableListOf<String>()

    @Before
    fun startApp() {
        server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!)
        // Android gives every device its id; Robolectric's settings hold none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        game = AppProcess.start()
    }

    @After
    fun stopServer() = server.stop()

    private val loadListener = object : PrivonorAdListener {
        override fun onComplete(placementId: String) { heard += "loaded $placementId" }
        override fun onError(exception: Exception) { heard += "load error: ${exception.message}" }
    }

    private val showListener = object : PrivonorRewardedAdShowListener {
        override fun onShow() { heard += "shown" }
        override fun onClose() { heard += "closed" }
        override fun onError(exception: Exception) { heard += "show error: ${exception.message}" }
        override fun onAdExpired() { heard += "expired" }
        override fun onAdRewarded(amount: Float) { heard += "rewarded $amount" }
    }

    private fun awaitHeard(count: Int) = AppProcess.await { heard.size >= count }

    /** The SDK's ad screen, started for an ad. */
    private fun startedAdScreen(): String {
        val app = RuntimeEnvironment.getApplication()
        AppProcess.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity", intent.component!!.className)
        return intent.getStringExtra("adId")!!
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.rewarded"])
    fun rewardedAdLoadsAndShows() {
        server.placement("rewarded-1", PlacementType.VIDEO_REWARDED)
        PrivonorWave.loadRewardedAd("rewarded-1", loadListener)
        awaitHeard(1)
        assertEquals(listOf("loaded rewarded-1"), heard)
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-1"))

        PrivonorWave.showRewardedAd(game, "rewarded-1", showListener)
        startedAdScreen()
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-1"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.interstitial"])
    fun interstitialAdLoadsAndShows() {
        server.placement("interstitial-1", PlacementType.VIDEO_INTERSTITIAL)
        PrivonorWave.loadInterstitialAd("interstitial-1", loadListener)
        awaitHeard(1)
        assertEquals(listOf("loaded interstitial-1"), heard)
        assertTrue(PrivonorWave.isInterstitialAdAvailable("interstitial-1"))

        PrivonorWave.showInterstitialAd(game, "interstitial-1", showListener)
        startedAdScreen()
        assertFalse(PrivonorWave.isInterstitialAdAvailable("interstitial-1"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.sdk.errors"])
    fun loadAndShowErrorsReachTheListener() {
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
}
