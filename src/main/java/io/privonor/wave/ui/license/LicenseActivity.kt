/*
 * Shows the library licenses in a WebView loaded from a fixed URL. Links whose URL contains the
 * host name stay inside the view, and all other links go out through openUrl.
 */
package io.privonor.wave.ui.license

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import io.privonor.wave.ActivityLicenseBinding
import io.privonor.wave.HostActivity
import io.privonor.wave.applySystemBarPadding
import io.privonor.wave.openUrl

class LicenseActivity : HostActivity() {
    private lateinit var activityLicenseBinding: ActivityLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLicenseBinding = ActivityLicenseBinding.inflate(layoutInflater)
        setContentView(activityLicenseBinding.root)
        activityLicenseBinding.root.applySystemBarPadding()

        val webView = activityLicenseBinding.webView
        webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // Uses any cached copy, even a stale one, and goes to the network only when nothing is
            // cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        // Turns off the WebView's own scrolling and scroll bars.
        webView.isScrollContainer = false
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url = request?.url?.toString()
                // Returning false lets the WebView load the page itself. The test is a plain
                // substring check anywhere in the URL, so a query string containing that word also
                // stays inside. Null or blank URLs stay inside as well.
                return if (url.isNullOrBlank() || url.contains("examplesdk")) {
                    // Own license pages - load in webView
                    false
                } else {
                    // Other pages - open outside the webView
                    openUrl(url)
                    true
                }
            }
        }

        // A default chrome client, so the page's JavaScript dialogs and progress events get
        // standard handling.
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl("https://legal.examplesdk.example/wave/examplesdk-android-library-licenses.html")
    }
}
