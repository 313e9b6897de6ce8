package io.privonor.wave.dsp.ads

import android.app.Activity
import android.os.Looper
import com.elrador.cpp.AppProcess
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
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
 * The DSP's public entry as an app (or a mediation adapter) calls it: initialize, bid token, ads
 * loaded from the server (the stand-in) by their bid tokens, shown on the SDK's ad screen. The SDK
 * keeps its parts in statics, so the test runs in a sandbox of its own, as a new app process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.dsp.ads"])
class PrivonorAdsTest {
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

    private fun awaitHeard(count: Int) = AppProcess.await { heard.size >= count }

    private val events = object : PrivonorAdsInterstitialAdListener, PrivonorAdsRewardedAdListener {
        override fun onAdDisplayed() { heard += "displayed" }
        override fun onAdDisplayFailed(exception: PrivonorAdsAdDisplayFailureException) { heard += "display failed: $exception" }
        override fun onAdClicked() { heard += "clicked" }
        override fun onAdClosed() { heard += "closed" }
        override fun onUserRewarded(reward: PrivonorAdsReward) { heard += "rewarded ${reward.amount}" }
    }

    /** The id of the ad whose screen the SDK started. */
    private fun startedAdScreen(): String {
        val app = RuntimeEnvironment.getApplication()
        AppProcess.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WaveAdViewActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("adId")!!
    }

    private fun initialized() = object : PrivonorAdsInitializationListener {
        override fun onInitializationCompleted() { heard += "initialized" }
    }

    @Test
    fun initializeLoadFromTokenAndShow() {
        val app = RuntimeEnvironment.getApplication()
        PrivonorAds.getBidToken { heard += "token before init: '$it'" }
        PrivonorAds.initialize(app, SDK_HASH, initialized())
        awaitHeard(2)
        PrivonorAds.initialize(app, SDK_HASH, initialized())
        PrivonorAds.getBidToken { heard += "token: ${it.isNotEmpty()}" }
        awaitHeard(4)

        var interstitial: PrivonorAdsInterstitialAd? = null
        PrivonorAds.loadInterstitialAdFromToken(server.openAuction("interstitial-1", PlacementType.VIDEO_INTERSTITIAL), "interstitial-1", object : PrivonorAdsInterstitialAdLoadListener {
            override fun onAdLoaded(ad: PrivonorAdsInterstitialAd) { interstitial = ad; heard += "loaded ${ad.placementId}" }
            override fun onAdLoadFailed(exception: PrivonorAdsAdLoadFailureException) { heard += "load failed: $exception" }
        })
        var rewarded: PrivonorAdsRewardedAd? = null
        PrivonorAds.loadRewardedAdFromToken(server.openAuction("rewarded-1", PlacementType.VIDEO_REWARDED), "rewarded-1", object : PrivonorAdsRewardedAdLoadListener {
            override fun onAdLoaded(ad: PrivonorAdsRewardedAd) { rewarded = ad; heard += "loaded ${ad.placementId}" }
            override fun onAdLoadFailed(exception: PrivonorAdsAdLoadFailureException) { heard += "load failed: $exception" }
        })
        awaitHeard(6)
        assertEquals(
            listOf("token before init: ''", "initialized", "initialized", "token: true"),
            heard.take(4),
        )
        assertEquals(setOf("loaded interstitial-1", "loaded rewarded-1"), heard.drop(4).toSet())
        assertTrue(interstitial!!.isAvailable() && rewarded!!.isAvailable())

        interstitial!!.listener = events
        interstitial!!.show()
        assertEquals(interstitial!!.id, startedAdScreen())
        rewarded!!.listener = events
        rewarded!!.show()
        assertEquals(rewarded!!.id, startedAdScreen())

        // An ad shows once: a second show finds it no more.
        assertFalse(interstitial!!.isAvailable())
        interstitial!!.show()
        awaitHeard(7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, heard.size)
        assertTrue(heard.last(), heard.last().startsWith("display failed: PrivonorAdsAdDisplayFailureException\$NotAvailable"))
    }

    private companion object {
        const val SDK_HASH = "0123456789abcdef0123456789abcdef"
    }
}
