package io.privonor.wave

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor
import java.io.ByteArrayInputStream

/**
 * Renders one fullscreen ad's HTML in a WebView that speaks MRAID: the page gets the MRAID script
 * (as "mraid.js" or injected once the page has loaded), its state, sizes and events, and its
 * commands ("mraid://...") go to the view handler that the ad's screen sets.
 */
internal class MraidEngine(
    private val context: Context,
    private val omJsProvider: PlacementManager,
    private val scriptProvider: MraidScriptProvider = MraidScriptProvider(),
) {
    var webView: WebView? = null
        private set

    private var viewHandler: WebViewHandler? = null
    private var rectReporter: ViewRectReporter? = null
    private var mraidScript: String = ""
    private var markup: String? = null
    private var ready = false
    private var started = false

    /** Reads the MRAID script off the UI thread, then runs [onLoaded]. */
    fun load(onLoaded: () -> Unit) = cpuExecutor {
        mraidScript = tryOptional { scriptProvider.readMraidScript(context) } ?: ""
        onLoaded()
    }

    /** Keeps the ad's markup, with the Open Measurement script put in when the ad supports it. */
    fun prepare(markup: String, creativeId: String, omEnabled: Boolean) {
        WaveLogger.logInfo("MraidEngine#prepare: creative $creativeId")
        this.markup = if (omEnabled) omJsProvider.injectScript(markup) else markup
    }

    fun setViewHandler(handler: WebViewHandler) {
        viewHandler = handler
    }

    fun setViewRectReporter(reporter: ViewRectReporter) {
        rectReporter = reporter
        if (ready) evaluate(scriptProvider.setScreenSizeScript(reporter))
    }

    /** Puts the ad's WebView into [container], creating it with the prepared markup on first use. */
    fun attachTo(container: ViewGroup) {
        val view = webView ?: createWebView().also { view ->
            webView = view
            markup?.let { view.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
        }
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Creates the WebView for other HTML (a VAST ad's end card) with its own handler. */
    fun loadWebView(
        clickThrough: Boolean,
        handler: WebViewHandler,
        prepareWebview: WebView.() -> Unit,
        doAfterInject: () -> Unit,
    ) {
        viewHandler = handler
        webView = createWebView().apply {
            isClickable = clickThrough
            prepareWebview()
        }
        doAfterInject()
    }

    fun loadContent(content: String, baseUrl: String?, installPrompt: Boolean) {
        val html = if (installPrompt) omJsProvider.injectScript(content) else content
        webView?.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }

    /** A page that did not ask for "mraid.js" gets the script now; then the screen hears of it. */
    fun handlePageFinished(delegate: WebViewHandler?, url: String?) {
        scriptProvider.buildInjectionScript(context)?.let { evaluate(it) }
        delegate?.onPageFinished(webView, url)
    }

    /** The page is ready: it hears what the device supports, its sizes, its state and "ready". */
    fun notifyPageLoaded() {
        ready = true
        evaluate(scriptProvider.setSupportsScript(false, false, false, false, true))
        rectReporter?.let { evaluate(scriptProvider.setScreenSizeScript(it)) }
        evaluate(scriptProvider.setStateScript(MraidPlacement.DEFAULT))
        evaluate(scriptProvider.notifyReadyScript())
    }

    fun isReady() = ready

    fun isStarted() = started

    fun setStarted(started: Boolean) {
        this.started = started
    }

    fun notifyViewable() = evaluate(scriptProvider.setViewableScript(true))

    fun notifyStarted() {
        rectReporter?.let { evaluate(scriptProvider.notifySizeChangeScript(it)) }
    }

    /** A VAST ad's end card loads hidden: it is not viewable until the end card is shown. */
    fun startVastPlayback() = evaluate(scriptProvider.setViewableScript(false))

    /** Tells the page that its command was carried out. */
    fun dispatch(action: MraidAction) = evaluate(scriptProvider.nativeCallCompleteScript(action))

    fun createScriptResponse() =
        WebResourceResponse("text/javascript", "UTF-8", ByteArrayInputStream(mraidScript.toByteArray()))

    fun hide() {
        webView?.visibility = View.GONE
        evaluate(scriptProvider.setStateScript(MraidPlacement.HIDDEN))
    }

    /** Shows or hides the container that holds the WebView. */
    fun setOverlayVisible(visible: Boolean) {
        (webView?.parent as? View)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The page starts again from MRAID's default state, with its start notifications still due. */
    fun reset() {
        started = false
        evaluate(scriptProvider.setStateScript(MraidPlacement.DEFAULT))
    }

    fun destroy() {
        webView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        webView = null
    }

    private fun createWebView(): WebView = WebViewFactory.create(context, AdWebViewClient(viewHandler, this), true)

    private fun evaluate(script: String) = uiExecutor {
        webView?.evaluateJavascript(script, null)
    }
}
