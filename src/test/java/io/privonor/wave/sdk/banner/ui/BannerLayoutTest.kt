package io.privonor.wave.sdk.banner.ui

import android.app.Activity
import com.elrador.cpp.AppProcess
import io.privonor.wave.ConsentFixture
import io.privonor.wave.R
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A banner layout declared in a layout file, built from its attributes as the inflater does, then loaded. */
@RunWith(RobolectricTestRunner::class)
class BannerLayoutTest {
    private val heard = mutableListOf<String>()
    private val listener = object : PrivonorBannerAdListener {
        override fun onBannerAdLoaded() { heard += "loaded" }
        override fun onBannerAdLoadFailed(exception: Exception) { heard += "failed: ${exception.message}" }
        override fun onBannerAdShown() { heard += "shown" }
        override fun onBannerAdDismissed() { heard += "dismissed" }
    }

    private fun inflate(activity: Activity, vararg attributes: Pair<Int, String>): PrivonorBannerLayout {
        val set = Robolectric.buildAttributeSet()
        attributes.forEach { (attr, value) -> set.addAttribute(attr, value) }
        return PrivonorBannerLayout(activity, set.build()).also { activity.setContentView(it) }
    }

    @Test
    fun aBannerLayoutWithItsAttributesAsksForItsBanner() {
        ConsentFixture.sdkWithVendorList()
        val activity = Robolectric.setupActivity(Activity::class.java)
        val banner = inflate(activity, R.attr.placementId to "banner-main", R.attr.bannerSize to "mrec")

        banner.load(listener)

        // No ad server answers here: the load ends in the SDK's own failure, not in a missing attribute.
        AppProcess.await { heard.isNotEmpty() }
        assertTrue(heard.toString(), heard.none { it.contains("Make sure you set") })
    }

    @Test
    fun aBannerLayoutWithoutItsAttributesSaysWhichIsMissing() {
        val activity = Robolectric.setupActivity(Activity::class.java)

        inflate(activity, R.attr.bannerSize to "mrec").load(listener)
        inflate(activity, R.attr.placementId to "banner-main").load(listener)

        assertEquals(listOf(
            "failed: Make sure you set the placementId in the xml layout or call setBannerPlacementId(placementId)",
            "failed: Make sure you set the bannerSize in the xml layout or call setBannerSize(PrivonorBannerSize)",
        ), heard)
    }
}
