/*
 * Drives a fullscreen ad's WebView: it reacts to page load, renderer loss, request interception
 * and navigation, and turns each navigation into either an MRAID command or an ad click.
 * Navigations with the mraid scheme are mapped to an MraidAction, handled against the
 * FullscreenViewModel and then passed to the MraidEngine. Other URLs go to the view model
 * according to the ad format. Once the page finishes, it starts MRAID and replays. For MRAID ads
 * with OM enabled, it also creates an HTML ad session through AdSessionManager on the UI thread.
 */
package io.privonor.wave

import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

internal class MraidViewHandler(
    private val viewModel: FullscreenViewModel,
    private val mraidEngine: MraidEngine,
    private val omPrivonor: AdSessionManager,
) : WebViewHandler {

    override fun onPageFinished(view: WebView?, url: String?) {
        WaveLogger.instance.logInfo("MraidViewHandler#onPageFinished: is called")
        // Injection runs asynchronously, so the steps below start before the session exists.
        scheduleInjection()
        mraidEngine.notifyPageLoaded()
        viewModel.startMraid()
        viewModel.replay()
        if (viewModel.getAd() is FullscreenAd.Vast) {
            mraidEngine.startVastPlayback()
        }
    }

    /**
     * Returning true tells the WebView that the host handled the loss of the renderer, so the app
     * process is not killed. The view model receives a text reason. The detail accessors need API
     * 26; older versions get a fixed message instead.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        WaveLogger.instance.logInfo("onRenderProcessGone: detail: $detail")
        viewModel.onRenderProcessGone(
            if (Build.VERSION.SDK_INT >= 26) {
                "crashed? ${detail?.didCrash()} with priorityAt ${detail?.rendererPriorityAtExit()}"
            } else {
                "system ran out of memory"
            }
        )
        return true
    }

    /**
     * Null lets the WebView load every request itself; the request is only logged.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        WaveLogger.instance.logInfo("MraidViewHandler#shouldInterceptRequest: url: ${request?.url} method: ${request?.method}")
        return null
    }

    /**
     * A null uri is ignored. Any non-null uri is handled here instead of being loaded by the
     * WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, uri: Uri?): Boolean {
        uri?.also {
            handleUrl(it)
        }
        // Returning true causes the current WebView to abort loading the URL,
        // while returning false causes the WebView to continue loading the URL as usual.
        return true
    }

    private fun handleUrl(uri: Uri) {
        when (uri.scheme) {
            "mraid" -> dispatchMraidCommand(uri)
            else -> forwardToAdFormat(uri.toString())
        }
    }

    private fun forwardToAdFormat(url: String?) {
        // Formats other than VAST and MRAID drop the URL.
        when (viewModel.format) {
            FullscreenAd.ViewType.VAST -> viewModel.onCompanionClick(eventUrl = url)
            FullscreenAd.ViewType.MRAID -> url?.let {
                viewModel.openUrl(it)
            }

            else -> Unit // no-op
        }
    }

    private fun dispatchMraidCommand(uri: Uri) {
        val host = uri.host
        val action = MraidAction.fromMethod(host)
        handleMraidCommand(action, uri)
        mraidEngine.dispatch(action)
    }

    private fun scheduleInjection() {
        // The ad lookup runs off the UI thread, while session creation hops back to uiExecutor
        // because it touches the WebView. The session is skipped when OM is off, when the ad is
        // not MRAID, or when the engine has no WebView.
        cpuExecutor {
            viewModel.getAd()?.let { mraidAd ->

                if (!mraidAd.isOmEnabled || mraidAd !is FullscreenAd.MRAID) {
                    return@cpuExecutor
                }

                mraidEngine.webView?.let { webView ->
                    uiExecutor {
                        omPrivonor.createHtmlSession(mraidAd.id, webView)
                    }
                }

            }
        }
    }


    private fun handleMraidCommand(action: MraidAction, uri: Uri) {
        when (action) {
            MraidAction.CLOSE -> {
                // The close URI itself is passed as the tracking URL list, and playback then
                // resumes through play.
                viewModel.closeWithTracking(listOf(uri.toString()))
                viewModel.play()
            }

            MraidAction.OPEN -> {
                viewModel.openUri(uri)
            }

            MraidAction.EXPAND,
            MraidAction.RESIZE,
            MraidAction.PLAY_VIDEO,
            MraidAction.STORE_PICTURE,
            MraidAction.SET_ORIENTATION_PROPERTIES,
            MraidAction.UNKNOWN -> {
                WaveLogger.instance.logInfo("MraidViewHandler#invokeMraidMethod: mraid method: $action is not supported yet")
            }
        }
    }
}
