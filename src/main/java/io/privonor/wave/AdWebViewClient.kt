/*
 * Routes an ad WebView's callbacks to an MraidEngine and an optional WebViewHandler. Requests
 * whose last path segment is mraid.js get the engine's script response, page finishes go to the
 * engine, and "mraid" scheme links become engine actions. When a delegate is present, it receives
 * HTTP errors, render-process loss, the remaining intercepted requests and all non-empty link
 * navigation. Without a delegate, links are checked for the mraid scheme here, and render-process
 * loss is reported on a background executor.
 */
package io.privonor.wave

import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import io.privonor.wave.threading.cpuExecutor

internal class AdWebViewClient(
    private val delegate: WebViewHandler?,
    private val engine: MraidEngine
) : WebViewClient() {

    private fun handleMraidUrl(uri: Uri?): Boolean? {
        if (uri == null) {
            return null
        }
        return if (uri.scheme == "mraid") {
            val action = MraidAction.fromMethod(uri.host)
            engine.dispatch(action)
            true
        } else null
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The engine is told first, then the default handler runs.
        engine.handlePageFinished(delegate, url)
        super.onPageFinished(view, url)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // With no delegate the HTTP error is dropped, and the default handler is not called.
        if (delegate != null) delegate.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        if (delegate == null) {
            // The SDK logger is only touched after initialization. Otherwise only a local error is
            // logged.
            if (AdWaveSdk.isInitialized) {
                cpuExecutor {
                    // The crash flag and the renderer priority are read from detail only on API O
                    // and above. On older versions the reason text is fixed.
                    val reason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        "crashed? ${detail?.didCrash()} with priorityAt ${detail?.rendererPriorityAtExit()}"
                    } else {
                        "system ran out of memory"
                    }
                    AdWaveSdk.logger.report(
                        "WEBVIEW_RENDER_PROCESS_GONE",
                        AdError("webview Render process is gone with reason: $reason"),
                        null
                    )
                }
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            // Returning true reports the loss as handled, so the WebView does not take the app
            // process down with it.
            return true
        }
        return delegate.onRenderProcessGone(view, detail)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        WaveLogger.logDebug("PrivonorWebViewClient#shouldInterceptRequest: url: " + request?.url)
        val urlPath = request?.url?.lastPathSegment
        // Matching uses only the last path segment, so a URL on any host or path ending in
        // mraid.js gets the engine's script before the delegate is consulted.
        if ("mraid.js" == urlPath) {
            return engine.createScriptResponse()
        }
        if (delegate != null) {
            val response = delegate.shouldInterceptRequest(view, request)
            // A null from the delegate falls through to default loading.
            if (response != null) {
                return response
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        WaveLogger.logDebug("PrivonorWebViewClient#shouldOverrideUrlLoading: url: " + request?.url)
        if (delegate != null) {
            // When a delegate exists it decides alone, and the mraid scheme check below is
            // skipped.
            return delegate.shouldOverrideUrlLoading(view, request?.url)
        }
        val shouldOverride = handleMraidUrl(request?.url)
        if (shouldOverride != null) {
            return shouldOverride
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        url: String?
    ): Boolean {
        // A null or empty URL goes straight to default handling, before the delegate or the mraid
        // check.
        if (url.isNullOrEmpty()) {
            return super.shouldOverrideUrlLoading(webView, url)
        }
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(webView, Uri.parse(url))
        }
        val shouldOverride = handleMraidUrl(Uri.parse(url))
        if (shouldOverride != null) {
            return shouldOverride
        }
        return super.shouldOverrideUrlLoading(webView, url)
    }
}
