package com.applovin

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters
import com.applovin.mediation.adapters.PrivonorAdsMediationAdapter
import com.applovin.sdk.AppLovinSdk
import com.elrador.cpp.AppProcess
import io.privonor.wave.ResourceIds
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.dsp.domain.fullscreen.show.ui.ends
import io.privonor.wave.dsp.domain.fullscreen.show.ui.startedAdScreen
import io.privonor.wave.dsp.domain.fullscreen.show.ui.viewsOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowVideoView
import waveserver.WaveServerStandIn

/**
 * The mediation SDK's part, and no more: it initializes the adapter, collects its bid token (the
 * signal), and, for the bids that the DSP won (opened on the server stand-in, whose token is the bid
 * response), loads an interstitial and a rewarded ad and shows them; the adapter's listeners log what
 * they hear (tag Example). README: `mvn -B -q test -Dtest=PrivonorAdsMediationAdapterExample ...`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.applovin.mediation.adapters"])
class PrivonorAdsMediationAdapterExample {

    /** What the mediation SDK tells the adapter: the server's SDK hash, the placement and the bid that won. */
    private class Parameters(private val placement: String = "", private val bid: String = "") :
        MaxAdapterInitializationParameters, MaxAdapterSignalCollectionParameters, MaxAdapterResponseParameters {
        override fun hasUserConsent(): Boolean = true
        override fun isDoNotSell(): Boolean = false
        override fun getServerParameters() = Bundle().apply { putString("sdk_hash", "0123456789abcdef0123456789abcdef") }
        override fun getThirdPartyAdPlacementId() = placement
        override fun getBidResponse() = bid
    }

    @Test
    fun run() {
        val server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!)
        val app = RuntimeEnvironment.getApplication()
        val game = AppProcess.start()
        val heard = mutableListOf<String>()
        fun hear(what: String) { Log.i(TAG, what); heard += what }

        val adapter = PrivonorAdsMediationAdapter(AppLovinSdk.getInstance(app))
        adapter.initialize(Parameters(), game) { status, _ -> hear("initialized: $status") }
        AppProcess.await { heard.size == 1 }
        adapter.collectSignal(Parameters(), game) { signal -> hear("signal collected: ${signal.length} characters") }
        AppProcess.await { heard.size == 2 }

        val interstitial = Parameters("interstitial-1", server.openAuction("interstitial-1", PlacementType.VIDEO_INTERSTITIAL))
        val interstitialListener = object : MaxInterstitialAdapterListener {
            override fun onInterstitialAdLoaded() = hear("interstitial loaded")
            override fun onInterstitialAdLoadFailed(error: MaxAdapterError) = hear("interstitial load failed: $error")
            override fun onInterstitialAdDisplayed() = hear("interstitial displayed")
            override fun onInterstitialAdDisplayFailed(error: MaxAdapterError) = hear("interstitial display failed: $error")
            override fun onInterstitialAdClicked() = hear("interstitial clicked")
            override fun onInterstitialAdHidden() = hear("interstitial hidden")
        }
        adapter.loadInterstitialAd(interstitial, game, interstitialListener)
        AppProcess.await { heard.size == 3 }
        adapter.showInterstitialAd(interstitial, game, interstitialListener)
        // The ad screen that the show starts, as Android runs it: the creative's page loads (the
        // WebView's part), then the creative closes itself.
        val interstitialScreen = startedAdScreen()
        val creative = interstitialScreen.get().findViewById<View>(ResourceIds.id.ad_container)!!.viewsOf(WebView::class.java).single()
        shadowOf(creative).webViewClient.onPageFinished(creative, shadowOf(creative).lastLoadDataWithBaseURL.baseUrl)
        AppProcess.await { "interstitial displayed" in heard }
        shadowOf(creative).webViewClient.shouldOverrideUrlLoading(creative, "mraid://close")
        interstitialScreen.ends()
        AppProcess.await { "interstitial hidden" in heard }

        server.videoPlacement("rewarded-1", PlacementType.VIDEO_REWARDED)
        val rewarded = Parameters("rewarded-1", server.openAuction("rewarded-1", PlacementType.VIDEO_REWARDED))
        val rewardedListener = object : MaxRewardedAdapterListener {
            override fun onRewardedAdLoaded() = hear("rewarded loaded")
            override fun onRewardedAdLoadFailed(error: MaxAdapterError) = hear("rewarded load failed: $error")
            override fun onRewardedAdDisplayed() = hear("rewarded displayed")
            override fun onRewardedAdDisplayFailed(error: MaxAdapterError) = hear("rewarded display failed: $error")
            override fun onRewardedAdClicked() = hear("rewarded clicked")
            override fun onRewardedAdHidden() = hear("rewarded hidden")
            override fun onUserRewarded(reward: MaxReward) = hear("user rewarded: $reward")
        }
        adapter.loadRewardedAd(rewarded, game, rewardedListener)
        AppProcess.await { "rewarded loaded" in heard }
        adapter.showRewardedAd(rewarded, game, rewardedListener)
        // Its screen plays the video; the player is tapped, plays to the end (the player's part), and the
        // screen's close button closes it.
        val rewardedScreen = startedAdScreen()
        AppProcess.await { "rewarded displayed" in heard }
        val player = rewardedScreen.get().findViewById<View>(ResourceIds.id.video_player)!!
        player.performClick()
        Shadow.extract<ShadowVideoView>(player.viewsOf(VideoView::class.java).single()).onCompletionListener.onCompletion(null)
        val close = rewardedScreen.get().findViewById<View>(ResourceIds.id.close)!!
        AppProcess.await { close.isShown }
        close.performClick()
        rewardedScreen.ends()
        AppProcess.await { "rewarded hidden" in heard }

        // A bid that the server does not know: the load fails with the mapped error.
        adapter.loadInterstitialAd(Parameters("interstitial-1", "no-such-auction"), game, interstitialListener)
        AppProcess.await { heard.last().startsWith("interstitial load failed") }
        adapter.onDestroy()
        server.stop()
    }

    private companion object {
        const val TAG = "Example"
    }
}
