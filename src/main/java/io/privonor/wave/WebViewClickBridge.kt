/*
 * Lets page scripts report clicks; null click data reaches the callbacks as an empty string.
 */
package io.privonor.wave

import android.webkit.JavascriptInterface

internal class WebViewClickBridge(private val listener: AdViewCallbacks) {
    @JavascriptInterface
    fun onClick(data: String?) {
        listener.onAdClicked(data.orEmpty())
    }
}
