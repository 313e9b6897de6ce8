/*
 * Presents a fullscreen MRAID ad, plus an install-prompt screen, as a state machine. nextState
 * chooses the next state and onStateChanged draws it: the main state shows the MRAID web view, the
 * install-prompt state shows a local web page over a frozen video frame, and any other state
 * resumes playback. prepareMainState must run first, because it gives the engine its view handler
 * and attaches it to the ad container before the parent class continues. Touch releases on the
 * buttons and the web view record screen positions in the view model, and reportViewMetrics sends
 * screen, root and web view rectangles to layoutConfig before handing that reporter to the engine.
 */
package io.privonor.wave

import android.app.AlertDialog
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.UIOptions
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView

internal open class MraidUIView(
    viewModel: FullscreenViewModel,
    binding: WaveAdViewBinding,
    protected val mraidEngine: MraidEngine,
    protected val omPrivonor: AdSessionManager
) : FullscreenSkipPresenter(viewModel, binding), View.OnTouchListener {

    /**
     * Can run more than once for the same ad, through onStateChanged and through release.
     */
    private fun showMain() {
        WaveLogger.logInfo("MraidUIView#showMain: showing main view (MRAID)")
        viewModel.viewState = MainViewState

        binding.mainContainer.setBackgroundColor(Color.WHITE)

        // hide the loading progress
        binding.progress.makeInvisible()

        when (val ad = viewModel.getAd()) {
            is FullscreenAd.MRAID -> {
                // setStarted(true) comes before the notifications, so a later call does not send
                // viewable and started again. If the engine is not ready yet, nothing is sent now,
                // and a later pass through the main state can send them.
                if (!mraidEngine.isStarted() && mraidEngine.isReady()) {
                    mraidEngine.setStarted(true)
                    mraidEngine.notifyViewable()
                    mraidEngine.notifyStarted()
                }

                // Without UI options, the close button uses the CLOSE type and appears after the
                // 10,000 ms default.
                scheduleSkipButton(
                    SkipButtonType.CLOSE,
                    ad.uiOptions?.video?.skipButton?.type ?: UIOptions.SkipButton.SkipType.CLOSE,
                    ad.uiOptions?.video?.skipButton?.timeout ?: DEFAULT_SKIP_BUTTON_TIMEOUT
                )
            }
            else -> null
        }
    }

    /**
     * onTouch never consumes events, so these listeners only record positions and the views still
     * handle their own clicks.
     */
    override fun attachTouchListeners() {
        listOf(
            binding.countdownClose,
            binding.skipVideo,
            binding.close,
            binding.installPrompt
        ).forEach {
            it.setOnTouchListener(this)
        }

        // Update countdown position after layout
        binding.countdownClose.post { updateCountdownPosition() }

        // The web view may be null; then touches on the creative are not recorded.
        mraidEngine.webView?.setOnTouchListener(this)
    }

    override fun reportViewMetrics() {
        // screen resolution
        val dm = viewModel.app.resources.displayMetrics
        // The screen is reported at origin 0,0 with the full display size in pixels.
        viewModel.layoutConfig.report(
            name = "screen",
            x = 0,
            y = 0,
            width = dm.widthPixels,
            height = dm.heightPixels
        )

        // measureView defers until the first draw if the web view has no size yet, so the
        // rectangles below come from laid-out views.
        mraidEngine.webView?.let { mraid ->
            measureView(mraid) { _, _ ->
                // Report root view metrics
                val rootLocation = IntArray(2)
                binding.mainContainer.getLocationOnScreen(rootLocation)

                viewModel.layoutConfig.report(
                    name = "root_view",
                    x = rootLocation[0],
                    y = rootLocation[1],
                    width = binding.mainContainer.width,
                    height = binding.mainContainer.height
                )

                // Report MRAID view metrics
                val mraidLocation = IntArray(2)
                mraid.getLocationOnScreen(mraidLocation)

                with(viewModel.layoutConfig) {
                    report(
                        name = "default_view",
                        x = mraidLocation[0],
                        y = mraidLocation[1],
                        width = mraid.width,
                        height = mraid.height
                    )
                    // Default and current view start out as the same rectangle.
                    report(
                        name = "current_view",
                        x = mraidLocation[0],
                        y = mraidLocation[1],
                        width = mraid.width,
                        height = mraid.height
                    )
                }

                // The engine gets the reporter only after the initial rectangles exist; with no
                // web view, it is never set here.
                mraidEngine.setViewRectReporter(viewModel.layoutConfig)
            }
        }
    }

    override fun prepareMainState() {
        WaveLogger.logInfo("MraidUIView#prepareMainState: loading MRaid View")
        mraidEngine.setViewHandler(
            MraidViewHandler(
                viewModel,
                mraidEngine,
                omPrivonor
            )
        )

        // The view handler is set before attaching, so the engine has its handler once it is in
        // the view tree.
        mraidEngine.attachTo(binding.adContainer)
        super.prepareMainState()
    }

    /**
     * Hides the creative and the buttons, and shows the install-prompt page with a close button
     * after a fixed 5,000 ms.
     */
    fun showVastView() {
        viewModel.viewState = InstallPromptState
        viewModel.showInstallPrompt()

        mraidEngine.hide()
        binding.installPrompt.show()
        binding.close.makeInvisible()
        binding.skipVideo.makeInvisible()

        val ad = viewModel.getAd()
        // Only VAST ads get the black background and the still frame. For them, the frame at the
        // current elapsed time replaces both the web view and the video player, and if no frame is
        // available those stay as they were.
        if (ad is FullscreenAd.Vast) {
            binding.mainContainer.setBackgroundColor(Color.BLACK)

            val media = viewModel.media
            if (media != null) {
                val thumbnail = media.getFrame(viewModel.elapsedTime)
                if (thumbnail != null) {
                    with(binding.adImage) {
                        setImageBitmap(thumbnail)
                        show()
                    }
                    mraidEngine.webView?.hide()
                    binding.videoPlayer.hide()
                }
            }
        }

        scheduleSkipButton(SkipButtonType.CLOSE, UIOptions.SkipButton.SkipType.CLOSE, 5000L)
    }

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // Only a finger lift counts, so one tap records one position.
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            if (v is CountDownView) {
                // For the countdown close button, the click end point is the button's own screen
                // location and not the raw touch point.
                viewModel.endPoint.set(v.getScreenLocation())
            }

            viewModel.setTouchPosition(event.rawX, event.rawY)
        }

        // Returning false leaves the event unconsumed.
        return false
    }

    /**
     * Lets views created later report touches the same way; null is ignored.
     */
    fun attachTouchListener(view: View?) {
        view?.setOnTouchListener(this)
    }

    /**
     * From the main state, an ad with an install prompt (muted) moves to it; every other case ends
     * in NoState.
     */
    override fun nextState(currentState: ClickLocationHolder): ClickLocationHolder {
        return if (currentState is MainViewState) {
            if (viewModel.muted) {
                InstallPromptState
            } else {
                NoState
            }
        } else {
            NoState
        }
    }

    /**
     * Every state other than main and install prompt, NoState included, resumes playback.
     */
    override fun onStateChanged(state: ClickLocationHolder) {
        if (state is MainViewState) {
            showMain()
        } else if (state == InstallPromptState) {
            showVastView()
        } else {
            viewModel.play()
        }
    }

    /**
     * The MRAID creative's page has loaded: a shown MRAID ad is shown again, so that its start
     * notifications, which wait for the page, go out and its close button counts from now.
     */
    override fun release() {
        if (viewModel.getAd() is FullscreenAd.MRAID && viewModel.viewState is MainViewState) {
            applyState(MainViewState)
        }
    }

    override fun showMessage(title: String, message: String) {
        AlertDialog.Builder(binding.root.context).setTitle(title).setMessage(message).show()
    }

    private fun updateCountdownPosition() {
        viewModel.endPoint.set(binding.countdownClose.getScreenLocation())
    }

    /**
     * Calls onMeasured with a DisplayMetrics that holds only the view's width and height, not
     * screen data.
     */
    private fun measureView(view: View, onMeasured: (View, DisplayMetrics) -> Unit) {
        var width = view.width
        var height = view.height
        val dm = DisplayMetrics()

        // If dimensions aren't available yet, measure after layout
        if (width <= 0 && height <= 0) {
            view.viewTreeObserver.addOnPreDrawListener(
                PreDrawMeasureListener(view, width, height, dm, onMeasured)
            )
            return
        }

        // Report immediately
        dm.widthPixels = width
        dm.heightPixels = height
        onMeasured(view, dm)
    }

    /**
     * The prompt stays invisible here; showVastView reveals it.
     */
    override fun loadContent(path: String, params: String) {
        binding.installPrompt.makeInvisible()

        with(binding.installPrompt) {
            settings.javaScriptEnabled = true
            isClickable = false
            settings.allowFileAccess = true
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            // The page's scripts can reach WebViewClickBridge under the global name Privonor, and
            // JavaScript must be enabled for that to work.
            addJavascriptInterface(
                WebViewClickBridge(viewModel),
                "Privonor"
            )
            loadUrl("file:///$path$params")
        }
    }

    /**
     * A one-shot listener that removes itself before measuring, so onMeasured runs once even
     * though pre-draw fires on every frame.
     */
    private class PreDrawMeasureListener(
        private val view: View,
        private var width: Int,
        private var height: Int,
        private val dm: DisplayMetrics,
        private val onMeasured: (View, DisplayMetrics) -> Unit
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)

            width = view.width
            height = view.height

            // Report after getting valid dimensions
            dm.widthPixels = width
            dm.heightPixels = height
            onMeasured(view, dm)
            // Returning true lets the current draw go ahead.
            return true
        }
    }

    companion object {
        /**
         * In milliseconds, like the timeout read from UI options.
         */
        private const val DEFAULT_SKIP_BUTTON_TIMEOUT = 10000L
    }
}
