package com.pubmatic.sdk.appopenad

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.core.POBBiddingManager
import com.pubmatic.sdk.openwrap.core.signal.POBBiddingHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val listener = object : POBAppOpenAd.POBAppOpenAdListener() {
        override fun onAdReceived(ad: POBAppOpenAd) { events += "received" }
        override fun onAdFailedToLoad(ad: POBAppOpenAd, error: POBError) { events += "load failed ${error.errorCode}" }
        override fun onAdFailedToShow(ad: POBAppOpenAd, error: POBError) { events += "show failed ${error.errorCode}" }
        override fun onAdImpression(ad: POBAppOpenAd) { events += "impression" }
        override fun onAdClicked(ad: POBAppOpenAd) { events += "clicked" }
        override fun onAdClosed(ad: POBAppOpenAd) { events += "closed" }
        override fun onAdOpened(ad: POBAppOpenAd) { events += "opened" }
    }

    @After
    fun resetPrice() {
        POBBiddingManager.PRICE = 1.0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appOpenAdLoadsShowsAndReportsToItsListener() {
        val ad = POBAppOpenAd(app, "156276", 1165, "/15671365/pm_sdk/A_O_A")
        ad.setListener(listener)
        ad.loadAd()
        idle()
        assertEquals(listOf("received"), events)
        assertTrue(ad.isReady)

        ad.showAd()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(POBAppOpenAdActivity::class.java, intent).setup()
        assertEquals(listOf("received", "opened", "impression"), events)

        val layer = screen.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        layer.getChildAt(0).performClick()
        (layer.getChildAt(1) as Button).performClick()
        screen.pause().stop().destroy()
        assertEquals(listOf("received", "opened", "impression", "clicked", "closed"), events)

        ad.showAd()
        assertEquals("show failed 2001", events.last())
    }

    @Test
    fun aNoBidFailsTheLoadAndAllowsAnother() {
        POBBiddingManager.PRICE = 0.0
        val ad = POBAppOpenAd(app, "156276", 1165, "/15671365/pm_sdk/A_O_A")
        ad.setListener(listener)
        ad.loadAd()
        idle()
        assertEquals(listOf("load failed 1002"), events)
        assertFalse(ad.isReady)

        POBBiddingManager.PRICE = 1.0
        ad.loadAd()
        idle()
        assertEquals("received", events.last())
    }

    @Test
    fun requestsAndBidResponsesAreChecked() {
        val noIds = POBAppOpenAd(app, "", 1165, "")
        noIds.setListener(listener)
        noIds.loadAd()
        noIds.showAd()
        assertEquals(listOf("load failed 1001", "show failed 2002"), events)

        events.clear()
        val ad = POBAppOpenAd(app)
        ad.setListener(listener)
        ad.loadAd("", POBBiddingHost.UNKNOWN)
        ad.loadAd("<html>", POBBiddingHost.UNKNOWN)
        idle()
        ad.loadAd("""{"seatbid":[{"seat":"pubmatic","bid":[{"impid":"1","price":2.5,"adm":"<div>Ad</div>"}]}]}""", POBBiddingHost.UNKNOWN)
        idle()
        assertEquals(listOf("load failed 1007", "load failed 1007", "received"), events)
    }
}
