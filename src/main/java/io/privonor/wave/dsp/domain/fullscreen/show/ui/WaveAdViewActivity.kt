/*
 * Hosts a fullscreen ad by reading the ad id and view type from the launching intent, building a
 * view model keyed by that pair, and picking an MRAID or VAST view to render it. onCreate wires
 * everything in a fixed order, and any exception there is reported and ends the activity. Live
 * data from the view model drives rendering, URL opening and closing. A non-cancelable bottom
 * sheet with info, privacy and license actions pauses the view scheduler and video while it is
 * open. Lifecycle callbacks pause and resume the same scheduler and report background and
 * foreground changes, and onDestroy dismisses the ad through the repository.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.privonor.wave.AdError
import io.privonor.wave.PrivonorBottomSheetBinding
import io.privonor.wave.WaveAdViewBinding
import io.privonor.wave.FullscreenViewModel
import io.privonor.wave.HostActivity
import io.privonor.wave.ServiceLocator
import io.privonor.wave.SdkViewModelFactory
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.MainViewState
import io.privonor.wave.ConsentPresenter
import io.privonor.wave.MraidUIView
import io.privonor.wave.FullscreenSkipPresenter
import io.privonor.wave.CreativeLoader
import io.privonor.wave.AdSessionManager
import io.privonor.wave.WaveLogger
import io.privonor.wave.WindowUtils
import io.privonor.wave.addRect
import io.privonor.wave.applyCutoutMargins
import io.privonor.wave.applyInsetsMargins
import io.privonor.wave.applySystemBarPadding
import io.privonor.wave.getScreenLocation
import io.privonor.wave.isOverlapping
import io.privonor.wave.openUrl as launchUrl
import io.privonor.wave.setMargins
import io.privonor.wave.show
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastUIView
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.ui.license.LicenseActivity

internal class WaveAdViewActivity : HostActivity() {

    /**
     * Set in onPause so that onResume reports a return to the foreground only after a real pause,
     * not on the first resume after creation.
     */
    private var wasPaused = false

    lateinit var binding: WaveAdViewBinding

    /**
     * Holds the ad id and view type from the intent. The view model and the ad view both read it
     * lazily, so it must be set before either is touched.
     */
    private lateinit var adInfo: Pair<String, String>

    /**
     * Built on first use, with its window put into fullscreen so that opening the sheet keeps the
     * activity's fullscreen window mode.
     */
    private val bottomSheetDialog by lazy {
        BottomSheetDialog(
            this,
            io.privonor.wave.R.style.PrivonorWaveBottomSheetDialogTheme,
        ).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            window?.let { WindowUtils.enterFullscreen(it) }
        }
    }

    private lateinit var bottomSheetBinding: PrivonorBottomSheetBinding

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back navigation is ignored while the ad is shown.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: adInfo must be read before the first viewModel or adView access,
        // because both lazy initialisers depend on it.
        try {
            binding = WaveAdViewBinding.inflate(layoutInflater)
            readAdInfoFromIntent()
            setContentView(binding.root)
            WindowUtils.enterFullscreen(window)

            viewModel.getTrackingPermissions()
            adView.onResume()

            setupBottomSheet()
            observeViewModel()
            adView.prepareMainState()
            reportCloseButtonPosition()
            setupCloseButton()
            setupCutoutListeners()
            setupViews()
        } catch (throwable: Exception) {
            cpuExecutor {
                ServiceLocator.instance.consentStore.report(
                    "AD_ACTIVITY_CREATION_FAILURE",
                    throwable
                )
            }
            // If the intent lacked ad info, the view model cannot be built, so an empty pair is
            // stored instead. onDestroy then sees an empty id and skips its cleanup.
            if (!this::adInfo.isInitialized) {
                adInfo = "" to ""
            } else {
                viewModel.onClickError(throwable)
            }
            finish()
        }
    }

    /**
     * Lazy because the factory needs adInfo, which is only known after readAdInfoFromIntent runs
     * in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, SdkViewModelFactory(this, adInfo)).get(FullscreenViewModel::class.java)
    }

    private val adFactory: CreativeLoader
        get() = ServiceLocator.instance.creativeLoader

    private val adConfig: AdSessionManager
        get() = ServiceLocator.instance.omSession

    private val privacyManager: ConsentPresenter
        get() = AdWaveSdk.clickTracker

    /**
     * The sheet's close button and both info buttons call toggleBottomSheet, and since the dialog
     * is not cancelable, these toggles are how it is closed. Showing the sheet pauses the view
     * scheduler and video, and dismissing it resumes them.
     */
    private fun setupBottomSheet() {
        val bottomSheetBinding =
            PrivonorBottomSheetBinding.inflate(layoutInflater).also {
                bottomSheetBinding = it
            }
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.apply {
            dismissWithAnimation = true
            behavior.isDraggable = false
        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetBinding.closeSheet.setOnClickListener { toggleBottomSheet() }
        bottomSheetBinding.infoBar.info.setOnClickListener { toggleBottomSheet() }
        bottomSheetDialog.setOnDismissListener {
            viewModel.viewScheduler.resume()
            resumeVideoAd()
        }
        bottomSheetDialog.setOnShowListener {
            viewModel.viewScheduler.pause()
            pauseVideoAd()
        }
        bottomSheetBinding.buttonAbout.setOnClickListener { showPrivacyDialog() }
        bottomSheetBinding.systemInfoButton.setOnClickListener { openLicense() }
        binding.bottomInfoBar.info.setOnClickListener { toggleBottomSheet() }
    }

    private fun showPrivacyDialog() {
        privacyManager.showConsent(this, null, true)
    }

    private fun openLicense() {
        startActivity(Intent(this, LicenseActivity::class.java))
    }

    /**
     * Fullscreen mode is applied again to the dialog window after each show.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        } else {
            bottomSheetDialog.show()
            bottomSheetDialog.window?.let { WindowUtils.enterFullscreen(it) }
        }
    }

    /**
     * Deferred with post so the screen position is read after onCreate returns and the button has
     * been laid out, rather than while its coordinates are still unset.
     */
    private fun reportCloseButtonPosition() {
        binding.countdownClose.post {
            val position = binding.countdownClose.getScreenLocation()
            viewModel.endPoint.set(position)
        }
    }

    /**
     * The video is touched only when the state is AdTypeMraid and the view type is VAST; every
     * other combination does nothing.
     */
    private fun pauseVideoAd() {
        if (viewModel.viewState is MainViewState) {
            if (viewModel.format == FullscreenAd.ViewType.VAST) {
                binding.videoPlayer.pause()
            }
        }
    }

    private fun resumeVideoAd() {
        if (viewModel.viewState is MainViewState) {
            if (viewModel.format == FullscreenAd.ViewType.VAST) {
                binding.videoPlayer.resume()
            }
        }
    }

    /**
     * An empty id marks a failed creation. So the ad is dismissed with the auto-close delay, the
     * scheduler cancelled and the view model notified only when a real id was read.
     */
    override fun onDestroy() {
        adInfo.first
            .takeIf { it.isNotEmpty() }
            ?.let {
                adFactory.dismissAd(it, viewModel.getAutoCloseDelay())
                viewModel.viewScheduler.stopScheduler()
                viewModel.dismissAd()
            }
        super.onDestroy()
    }

    /**
     * When the sheet is open, its show listener has already paused the scheduler and video, so
     * they are not paused again here. No background event is sent while the activity is finishing.
     */
    override fun onPause() {
        wasPaused = true
        if (!bottomSheetDialog.isShowing) {
            viewModel.viewScheduler.pause()
            pauseVideoAd()
        }
        if (!isFinishing) {
            viewModel.pause()
        }

        super.onPause()
    }

    /**
     * While the sheet is still open, the scheduler stays paused and the player is told to keep
     * paused, so returning to the app does not restart playback behind the sheet.
     */
    override fun onResume() {
        super.onResume()

        if (!bottomSheetDialog.isShowing) {
            viewModel.viewScheduler.resume()
            resumeVideoAd()
        } else {
            binding.videoPlayer.pause()
        }

        if (wasPaused) {
            wasPaused = false
            viewModel.resume()
        }
    }

    /**
     * Each handler returns early unless its own view or the partner view overlaps a display
     * cutout. When one does, its margins become the initial margin combined with the safe area.
     * The countdown handler also moves the close and skip buttons, so the top controls shift
     * together.
     */
    private fun setupCutoutListeners() {
        binding.countdownClose.applyInsetsMargins { view, cutouts, safeArea, _, initialMargin ->
            if (
                !view.isOverlapping(cutouts) &&
                !binding.mute.isOverlapping(cutouts)
            ) {
                return@applyInsetsMargins
            }
            listOf(
                binding.close,
                binding.skipVideo,
                view
            ).forEach {
                it.setMargins(
                    initialMargin
                        .addRect(safeArea)
                )
            }
        }

        binding.mute.applyInsetsMargins { view, cutouts, safeArea, _, initialMargin ->
            if (
                !view.isOverlapping(cutouts) &&
                !binding.countdownClose.isOverlapping(cutouts)
            ) {
                return@applyInsetsMargins
            }
            view.setMargins(
                initialMargin
                    .addRect(safeArea)
            )
        }

        binding.bottomInfoBar.info.applyCutoutMargins()
        binding.bottomInfoBar.logo.applyCutoutMargins()
    }

    private fun setupViews() {
        binding.bottomInfoBar.root.applySystemBarPadding()
    }

    private fun setupCloseButton() {
        binding.close.setOnClickListener {
            handleCloseClick()
        }
    }

    /**
     * For VAST video, playback is stopped before the close is tracked. The ad view then gets the
     * current state to finish its own close handling.
     */
    private fun handleCloseClick() {
        if (viewModel.viewState is MainViewState) {
            if (viewModel.format == FullscreenAd.ViewType.VAST) {
                binding.videoPlayer.release()
            }
        }
        viewModel.closeWithTracking()
        adView.updateState(viewModel.viewState)
    }

    /**
     * Chosen once per activity: the MRAID view type gets MraidUiView, and any other type falls
     * back to VastUIView. Both share the listener registered for this ad id.
     */
    private val adView: FullscreenSkipPresenter by lazy {
        val listener = adFactory.getListener(adInfo.first)
        when (viewModel.format) {
            FullscreenAd.ViewType.MRAID -> MraidUIView(viewModel, binding, listener, adConfig)
            else -> VastUIView(viewModel, binding, listener, adConfig)
        }
    }

    private fun observeViewModel() {
        viewModel.adDataLive.observe(this) { adData ->
            WaveLogger.logDebug("WaveAdViewActivity#observeViewModelLiveData: adData is received")
            // Null ad data is ignored, leaving the view untouched.
            if (adData == null) {
                return@observe
            }
            adView.applyState(MainViewState)
            val installPrompt = adData.installPrompt
            // An install prompt switches the view model to single-click mode and is shown only
            // when it carries a URL.
            if (installPrompt != null) {
                val url = installPrompt.getLocalPath()
                if (url != null) {
                    viewModel.muted = true
                    adView.loadContent(
                        url,
                        installPrompt.params
                    )
                }
            }
            (adData as? FullscreenAd.Vast)?.let {
                (adView as? VastUIView)?.showCompanion(it)
                // For VAST data, the install button icon is set and its container made visible
                // only when the options carry an icon URI.
                it.uiOptions?.video?.installButton?.icon?.getUri()?.let { icon ->
                    binding.videoInstallButtonIcon.setImageURI(icon)
                    binding.videoInstallButtonIconContainer.show()
                }
            }
        }

        // Null or empty URLs are dropped; any other URL goes to openUrl.
        viewModel.urlEvent.observe(this) { url ->
            if (url.isNullOrEmpty()) {
                return@observe
            }
            openUrl(url)
        }

        // Both close and finish events end the activity, after which onDestroy performs the
        // dismissal.
        viewModel.closeEvent.observe(this) {
            finish()
        }

        viewModel.replayEvent.observe(this) {
            adView.release()
        }

        viewModel.adError.observe(this) {
            finish()
        }

        viewModel.adReady.observe(this) {
            bottomSheetBinding.buttonAbout.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * When launchUrl reports that it could not open the URL, the view model is told which URL
     * failed.
     */
    private fun openUrl(url: String) {
        if (!launchUrl(url)) {
            viewModel.launchUrl(url)
        }
    }

    /**
     * Throws AdError when either extra is missing. onCreate catches it with adInfo still unset, so
     * the failure path stores an empty pair.
     */
    private fun readAdInfoFromIntent() {
        val adId = intent.getStringExtra("adId")
        val adType = intent.getStringExtra("adViewType")
        if (adId == null || adType == null) {
            throw AdError("Missing ad info in Activity creation: $adId")
        }
        adInfo = adId to adType
    }
}
