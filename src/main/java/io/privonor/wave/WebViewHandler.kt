package io.privonor.wave

import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/** What a fullscreen ad's screen does with the page events of its MRAID engine's WebView. */
internal interface WebViewHandler {
    fun onPageFinished(view: WebView?, url: String?)

    fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean

    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse?

    fun shouldOverrideUrlLoading(view: WebView?, uri: Uri?): Boolean

    /** A failed sub-resource leaves the ad as it is. */
    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        WaveLogger.logDebug("WebViewHandler#onReceivedHttpError: ${request?.url} ${errorResponse?.statusCode}")
    }
}
