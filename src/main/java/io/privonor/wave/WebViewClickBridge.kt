package io.privonor.wave

import android.webkit.JavascriptInterface

internal class WebViewClickBridge(private val listener: ClickListener) {
    @JavascriptInterface
    fun onClick(data: String?) {
        listener.onClick(data)
    }
}
