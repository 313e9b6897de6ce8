package io.privonor.wave.sdk

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.elrador.cpp.AppProcess
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import waveserver.WaveServerStandIn

/**
 * A banner as the game runs it from code, through the SDK's server (the stand-in). The SDK keeps its
 * parts in statics from its first start, so the test runs in a sandbox of its own, as a new app process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.sdk.banner"])
class BannerAdTest {
    private lateinit var server: WaveServerStandIn
    private val heard = mutableListOf<String>()

    @Before
    fun startServer() {
        server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!)
        // Android gives every device its id; Robolectric's settings hold none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun stopServer() = server.stop()

    private val listener = object : PrivonorBannerAdListener {
        override fun onBannerAdLoaded() { heard += "loaded" }
        override fun onBannerAdLoadFailed(exception: Exception) { heard += "failed: ${exception.message}" }
        override fun onBannerAdShown() { heard += "shown" }
        override fun onBannerAdDismissed() { heard += "dismissed" }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bannerLoadsShowsHidesRefreshesAndIsDestroyed() {
        val game = AppProcess.start()
        server.placement("banner-1", PlacementType.BANNER)
        PrivonorWave.loadBannerAd(game, "banner-1", PrivonorBannerConfig(), listener)
        AppProcess.await { heard.isNotEmpty() }
        assertEquals(listOf("loaded"), heard)

        PrivonorWave.showBannerAd("banner-1")
        val content = game.findViewById<ViewGroup>(android.R.id.content)!!
        AppProcess.await { webViews(content).isNotEmpty() }
        val layout = webViews(content).single().parent as View
        assertEquals(View.VISIBLE, layout.visibility)

        PrivonorWave.hideBannerAd("banner-1")
        AppProcess.await { layout.visibility != View.VISIBLE }
        PrivonorWave.stopBannerAutoRefresh("banner-1")
        PrivonorWave.startBannerAutoRefresh("banner-1")
        PrivonorWave.destroyBannerAd("banner-1")
        AppProcess.await { "dismissed" in heard }
        assertTrue(webViews(content).isEmpty())
    }
}
