package io.privonor.wave.ui.license

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import io.privonor.wave.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The licenses screen: its page in a WebView; links to other sites open outside it. */
@RunWith(RobolectricTestRunner::class)
class LicenseScreenTest {
    @Test
    fun theLicensePageOpensInTheWebViewAndOtherSitesLeaveIt() {
        val screen = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
        // The device's browser, which opens web links.
        shadowOf(screen.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/terms")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } }
        )
        val web = screen.findViewById<WebView>(R.id.license_webview)!!
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page.contains("examplesdk"))

        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request(page.replace(".html", "-2.html"))))
        assertNull(shadowOf(screen).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(web, request("https://other.example/terms")))
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://other.example/terms"), opened.data)
    }

    /** A tap on a link in the page, as the WebView hands it to its client. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
