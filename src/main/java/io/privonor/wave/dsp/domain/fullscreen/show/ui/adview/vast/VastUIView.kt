/*
 * Shows a fullscreen VAST ad as a fixed series of screens: the video, an optional companion end
 * card, an optional install prompt, and then the end state. onStateChanged draws the screen for
 * each state. nextState picks the state that follows, and the skip button, player errors and video
 * completion all step forward through it. viewModel.viewState is the shared state that every one
 * of these paths reads and writes. showCompanion loads the companion content hidden ahead of time,
 * and showEndCard later makes that content visible and attaches Open Measurement to it.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose
import io.privonor.wave.AdSessionManager
import io.privonor.wave.CompanionViewState
import io.privonor.wave.InstallPromptState
import io.privonor.wave.ClickLocationHolder
import io.privonor.wave.FullscreenSkipPresenter.SkipButtonType
import io.privonor.wave.FriendlyObstruction
import io.privonor.wave.FullscreenViewModel
import io.privonor.wave.MainViewState
import io.privonor.wave.MraidEngine
import io.privonor.wave.MraidUIView
import io.privonor.wave.MraidViewHandler
import io.privonor.wave.NoState
import io.privonor.wave.OmAdType
import io.privonor.wave.R
import io.privonor.wave.WaveLogger
import io.privonor.wave.WaveAdViewBinding
import io.privonor.wave.WebViewClickBridge
import io.privonor.wave.hide
import io.privonor.wave.makeInvisible
import io.privonor.wave.show
import io.privonor.wave.tryOptional
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.UIOptions
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent

/**
 * Adds the video player, the mute and skip controls and the end card on top of MraidUIView, and
 * reuses its mraidEngine to show HTML companions.
 */
internal class VastUIView(
    viewModel: FullscreenViewModel,
    binding: WaveAdViewBinding,
    mraidEngine: MraidEngine,
    omPrivonor: AdSessionManager
) : MraidUIView(viewModel, binding, mraidEngine, omPrivonor) {

    private fun showMainView() {
        WaveLogger.logInfo("VastUIView#showMain: showing main View (VAST)")
        // The state is set before the ad is checked, so a non-VAST ad still leaves
        // viewModel.viewState at MainViewState even though nothing is shown.
        viewModel.viewState = MainViewState
        val ad = viewModel.getAd() as? FullscreenAd.Vast ?: return

        binding.videoPlayer.show()
        viewModel.getMediaInfo()?.let {
            // Playback resumes from viewModel.elapsedTime, which onProgress keeps up to date, so
            // showing the main view again continues from the last reported position.
            binding.videoPlayer.load(it.first, it.second, viewModel.elapsedTime.toInt(), viewModel.viewScheduler)
        }

        setupInstallButton(ad)

        // Rewarded ads get no skip button while the video plays. For other ads, missing options
        // fall back to type SKIP with a timeout of 10000.
        if (!ad.rewarded2) {
            val type = ad.uiOptions?.video?.skipButton?.type ?: UIOptions.SkipButton.SkipType.SKIP
            val timeout = ad.uiOptions?.video?.skipButton?.timeout ?: 10000L
            scheduleSkipButton(SkipButtonType.SKIP, type, timeout)
        }

        // Verification sessions are created only when the ad supports Open Measurement, here and
        // for both end-card variants.
        if (ad.isOmEnabled) {
            // The obstruction list names the controls drawn over the player, so measurement does
            // not count them as blocking the video.
            omPrivonor.createVerificationSession(
                adId = ad.id,
                omAdType = OmAdType.NativeVideo,
                adView = binding.videoPlayer,
                verifications = ad.vastContent.verifications ?: emptyList(),
                obstructions = buildObstructions(ad)
            )
        }
    }

    /**
     * NoState is handled by where the view currently is. If the video screen is still up, the view
     * moves to NoState and shows a close button with no delay, leaving the user to close the ad.
     * From any other state it calls viewModel.play() instead.
     */
    override fun onStateChanged(state: ClickLocationHolder) {
        when (state) {
            is MainViewState -> showMainView()
            is CompanionViewState -> showEndCard()
            is InstallPromptState -> showVastView()
            is NoState -> if (viewModel.viewState is MainViewState) {
                viewModel.viewState = NoState
                scheduleSkipButton(SkipButtonType.CLOSE, UIOptions.SkipButton.SkipType.CLOSE, 0)
            } else {
                viewModel.play()
            }
        }
    }

    /**
     * Used after a loop or freeze completion. It shows the close-slot button at once and uses the
     * video's own skip type, or SKIP if none is set.
     */
    private fun showSkipButton(video: UIOptions.Video) =
        scheduleSkipButton(SkipButtonType.CLOSE, video.skipButton?.type ?: UIOptions.SkipButton.SkipType.SKIP, 0)

    private fun showEndCard() {
        // The state is set first, so each early return below passes CompanionViewState to
        // updateState instead of drawing an end card. A non-VAST ad or a missing or invalid
        // companion takes that path.
        viewModel.viewState = CompanionViewState
        val ad = (viewModel.getAd() as? FullscreenAd.Vast) ?: kotlin.run {
            updateState(viewModel.viewState)
            return
        }

        val companion = viewModel.companion?.takeIf { it.isValid() } ?: kotlin.run {
            updateState(viewModel.viewState)
            return
        }

        viewModel.showEndCard()
        // The video controls are removed before the overlay is shown, so only the end card and its
        // close button stay on screen.
        hideVideoLayout()
        mraidEngine.setOverlayVisible(true)
        mraidEngine.reset()

        when (companion) {
            is VastContent.Companion.Html -> {
                mraidEngine.webView?.show()
                binding.mainContainer.setBackgroundColor(Color.WHITE)
                mraidEngine.webView?.onResume()
                if (ad.isOmEnabled) {
                    mraidEngine.webView?.let {
                        omPrivonor.createHtmlSession(ad.id, it)
                    }
                }
            }

            is VastContent.Companion.Static -> {
                binding.adImage.show()
                // prepareMainState turned clicks off for the image during the video. Turning them
                // on here lets the companion click listener set in showCompanion receive taps.
                binding.adImage.isClickable = true
                if (ad.isOmEnabled) {
                    omPrivonor.createVerificationSession(
                        adId = ad.id,
                        omAdType = OmAdType.NativeDisplay,
                        adView = binding.adImage,
                        verifications = ad.vastContent.verifications ?: emptyList()
                    )
                }
            }

            // Never valid, so filtered out above.
            is VastContent.Companion.IFrame -> Unit
        }

        // End card options fall back to type CLOSE with a timeout of 5000 when they are not set.
        scheduleSkipButton(
            SkipButtonType.CLOSE,
            ad.uiOptions?.endCard?.skipButton?.type ?: UIOptions.SkipButton.SkipType.CLOSE,
            ad.uiOptions?.endCard?.skipButton?.timeout ?: 5000L
        )
    }

    /**
     * State order for a VAST ad is MainViewState, then CompanionViewState (end card), then
     * InstallPromptState, then NoState. MainViewState goes to CompanionViewState only when a
     * companion exists and endCard.hide is not true; otherwise it resolves as if leaving
     * CompanionViewState.
     */
    override fun nextState(currentState: ClickLocationHolder): ClickLocationHolder = when (currentState) {
        is MainViewState -> if (viewModel.hasCompanion() && !hasEndCard()) CompanionViewState else nextState(CompanionViewState)
        // InstallPromptState follows the end card only when the ad has an install prompt (the
        // screen sets muted then); otherwise the sequence ends at NoState.
        CompanionViewState -> if (viewModel.muted) InstallPromptState else NoState
        // Both of these states are final, so asking for the next state never leads out of NoState.
        InstallPromptState, NoState -> NoState
    }

    override fun attachTouchListeners() {
        // The superclass registers its own touch listeners first. The video, the image and the
        // install button are then added so their touches also reach this view's touch handling.
        super.attachTouchListeners()

        listOf(binding.videoPlayer, binding.adImage, binding.videoInstallButtonContainer).forEach {
            it.setOnTouchListener(this)
        }
    }

    override fun prepareMainState() {
        WaveLogger.logInfo("VastUIView#prepareMainState: loading vast players")
        super.prepareMainState()
        // Close and skip both start disabled while the main state is being prepared.
        binding.close.isEnabled = false
        binding.skipVideo.isEnabled = false
        // Pressing skip destroys the player before anything else, then reports the skip. For
        // example, with a valid companion and endCard.hide not true, nextState gives
        // CompanionViewState, which is applied and leads to showEndCard. When nextState gives
        // NoState, control goes to viewModel.play() instead.
        binding.skipVideo.setOnClickListener {
            binding.videoPlayer.destroy()
            viewModel.skip()
            val nextState = nextState(viewModel.viewState)
            if (nextState == NoState) {
                viewModel.play()
            } else {
                applyState(nextState)
            }
        }

        binding.mute.show()
        // tryOptional keeps an exception from toggleMute from escaping the click handler.
        binding.mute.setOnClickListener { tryOptional { binding.videoPlayer.toggleMute() } }
        binding.adImage.isClickable = false

        setPlayerListener()
        binding.videoInstallButtonContainer.setOnClickListener {
            reportClick(TrackRequest.Extras.Click.Location.INSTALL_BUTTON)
        }
    }

    private fun hasEndCard(): Boolean {
        // This returns true only when endCard.hide is explicitly true. A missing uiOptions,
        // endCard or hide value gives false, so the end card is allowed.
        return (viewModel.getAd() as? FullscreenAd.Vast)?.uiOptions?.endCard?.hide == true
    }

    private fun hideVideoLayout() {
        binding.mute.hide()
        // The progress bar and the player are made invisible rather than hidden, while the other
        // controls are hidden.
        binding.progress.makeInvisible()
        binding.close.hide()
        binding.skipVideo.hide()
        binding.videoPlayer.makeInvisible()
        binding.videoInstallButtonContainer.hide()
    }

    private fun setPlayerListener() {
        this.binding.videoPlayer.setListener(object : VastPlayer.Listener {
            // The viewModel records every milestone. Only COMPLETE goes on to the completion
            // handling set in the ad options.
            override fun onMilestone(milestone: VastPlayer.Milestone): Unit = with(viewModel) {
                onMilestone(milestone)
                if (milestone == VastPlayer.Milestone.COMPLETE) {
                    handleVideoOptions()
                }
            }

            override fun onError(exception: VastPlayer.PlaybackError): Unit = with(viewModel) {
                // The first argument tells the viewModel whether this error ends the ad, meaning
                // no screen follows the current one. The view then moves on the same way skipAd
                // does.
                onVideoErrorCallback(nextState(viewState) is NoState, exception)
                skipAd()
            }

            override fun onProgress(progress: Int, duration: Int): Unit = with(binding) {
                // With progress 3000 and duration 15000, the bar gets max 15000 and progress 3000,
                // and elapsedTime becomes 3000 for a later reload to resume from.
                viewModel.elapsedTime = progress.toLong()
                this.progress.max = duration
                this.progress.secondaryProgress = duration
                this.progress.progress = progress
            }

            override fun onMuteChanged(muted: Boolean): Unit = with(binding) {
                viewModel.setMutedFlag(muted)
                // While muted, the button shows the unmute icon; otherwise it shows the mute icon.
                this.mute.setImageResource(
                    when (muted) {
                        true -> R.drawable.privonor_btn_unmute_white
                        false -> R.drawable.privonor_btn_mute_24
                    }
                )
            }

            override fun onTap() {
                reportClick(TrackRequest.Extras.Click.Location.VIDEO)
            }
        })
    }

    /**
     * When the ad has no video options, completion is treated like SKIP.
     */
    private fun handleVideoOptions() = (viewModel.getAd() as? FullscreenAd.Vast)?.uiOptions?.video?.handleVideoAction() ?: skipAd()

    private fun skipAd() {
        // The player is destroyed only when another screen follows. When the next state is NoState
        // it is kept, and updateState gets the current state in both cases.
        when (nextState(viewModel.viewState)) {
            is NoState -> updateState(viewModel.viewState)
            else -> {
                binding.videoPlayer.destroy()
                updateState(viewModel.viewState)
            }
        }
    }

    private fun UIOptions.Video.handleVideoAction() {
        // A missing completionType counts as SKIP. LOOP shows the close button, restarts the video
        // and tells the viewModel about the loop. FREEZE releases the player and shows the close
        // button.
        when (completionType ?: UIOptions.Video.CompletionType.SKIP) {
            UIOptions.Video.CompletionType.SKIP -> skipAd()
            UIOptions.Video.CompletionType.LOOP -> {
                showSkipButton(this)
                binding.videoPlayer.restart()
                viewModel.loopVideo()
            }

            UIOptions.Video.CompletionType.FREEZE -> {
                binding.videoPlayer.release()
                showSkipButton(this)
            }
        }
    }

    /**
     * The mute button is always declared as an obstruction; close is added only without a
     * companion and without an install prompt, skip and countdown only for non-rewarded ads,
     * matching which controls can appear over the video.
     */
    private fun buildObstructions(ad: FullscreenAd.Vast) =
        mutableListOf(
            FriendlyObstruction(binding.mute, FriendlyObstructionPurpose.VIDEO_CONTROLS, "SoundControl")
        ).apply {
            // Close is declared only when there is neither a companion nor viewModel.muted. In
            // those cases close is the control that can appear over the video.
            if (!viewModel.hasCompanion() && !viewModel.muted) {
                add(FriendlyObstruction(binding.close, FriendlyObstructionPurpose.CLOSE_AD, "CloseAd"))
            }

            if (!ad.rewarded2) {
                add(FriendlyObstruction(binding.skipVideo, FriendlyObstructionPurpose.CLOSE_AD, "SkipAd"))
                add(FriendlyObstruction(binding.countdownClose, FriendlyObstructionPurpose.OTHER, "CountdownTimerView"))
            }
        }

    private fun reportClick(location: TrackRequest.Extras.Click.Location) {
        // Every click in this class, from the install button or from a tap on the video, is
        // reported through this method with its location.
        viewModel.onClick(location)
    }

    private fun setupInstallButton(vastAd: FullscreenAd.Vast) {
        // The install button appears only when the options have an icon and that icon is already
        // downloaded. It is scheduled on viewModel.viewScheduler after installButton.timeout and
        // then slides in with an animation. Without a downloaded icon it is never shown.
        vastAd.uiOptions?.video?.installButton?.let { installButton ->
            installButton.icon?.let {
                if (it.isDownloaded()) {
                    viewModel.viewScheduler.scheduleAction(installButton.timeout) {
                        binding.videoInstallButtonContainer.show()
                        val animation = AnimationUtils.loadAnimation(viewModel.app, R.anim.end_to_start_transition)
                        binding.videoInstallButtonContainer.startAnimation(animation)
                        Unit
                    }
                }
            }
        }
    }

    /**
     * Loads a valid companion ahead of time and keeps it invisible. A static image gets its URI
     * and a click handler for companion clicks. HTML content is loaded into the MRAID web view
     * attached to adContainer, with the ad's click-through as the base URL and a bridge object
     * named "Privonor". showEndCard later reveals whichever of the two was loaded.
     */
    fun showCompanion(ad: FullscreenAd.Vast) {
        viewModel.companion?.takeIf { it.isValid() }?.let { state ->
            when (state) {
                is VastContent.Companion.Static -> {
                    binding.adImage.visibility = View.INVISIBLE
                    binding.adImage.setImageURI(state.resource.getUri())
                    binding.adImage.setOnClickListener { viewModel.onCompanionClick() }
                }

                is VastContent.Companion.Html -> mraidEngine.loadWebView(
                    clickThrough = false,
                    handler = MraidViewHandler(viewModel, mraidEngine, omPrivonor),
                    prepareWebview = { addJavascriptInterface(WebViewClickBridge(viewModel), "Privonor") },
                    doAfterInject = {
                        mraidEngine.attachTo(binding.adContainer)
                        mraidEngine.loadContent(
                            content = state.content,
                            baseUrl = ad.vastContent.videoClicks.clickThrough,
                            installPrompt = ad.isOmEnabled
                        )
                        mraidEngine.webView?.visibility = View.INVISIBLE
                        attachTouchListener(mraidEngine.webView)
                    }
                )

                is VastContent.Companion.IFrame -> Unit
            }
        }
    }

    companion object
}
