package com.pubmatic

import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import com.elrador.cpp.AppActivity
import com.pubmatic.sdk.appopenad.POBAppOpenAd
import com.pubmatic.sdk.appopenad.POBAppOpenAdActivity
import com.pubmatic.sdk.common.POBError
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's part: on the game's activity it loads an app open ad, shows it when ready, and the
 * player closes it. Android's part (starting the ad's screen) is played by Robolectric.
 * README: `mvn -B -q test -Dtest=AppOpenAdExample ...`.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdExample {

    @Test
    fun run() {
        val activity = Robolectric.setupActivity(AppActivity::class.java)
        val ad = POBAppOpenAd(activity, "156276", 1165, "/15671365/pm_sdk/A_O_A")
        ad.setListener(object : POBAppOpenAd.POBAppOpenAdListener() {
            override fun onAdReceived(ad: POBAppOpenAd) {
                Log.i(TAG, "received; ready: ${ad.isReady}")
            }
            override fun onAdFailedToLoad(ad: POBAppOpenAd, error: POBError) {
                Log.i(TAG, "load failed: $error")
            }
            override fun onAdOpened(ad: POBAppOpenAd) {
                Log.i(TAG, "opened")
            }
            override fun onAdImpression(ad: POBAppOpenAd) {
                Log.i(TAG, "impression")
            }
            override fun onAdClosed(ad: POBAppOpenAd) {
                Log.i(TAG, "closed")
            }
        })
        ad.loadAd()
        shadowOf(Looper.getMainLooper()).idle()

        ad.showAd()
        val screen = Robolectric.buildActivity(POBAppOpenAdActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup()
        val layer = screen.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (layer.getChildAt(1) as Button).performClick()
        screen.pause().stop().destroy()
        ad.destroy()
    }

    private companion object {
        const val TAG = "Example"
    }
}
