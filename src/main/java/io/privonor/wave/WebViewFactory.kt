package io.privonor.wave

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient

/** The WebViews that the SDK shows its HTML ads in. */
internal object WebViewFactory {
    @SuppressLint("SetJavaScriptEnabled")
    fun create(context: Context, client: WebViewClient, javaScriptEnabled: Boolean): WebView =
        WebView(context).apply {
            settings.javaScriptEnabled = javaScriptEnabled
            settings.domStorageEnabled = javaScriptEnabled
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = client
        }
}
