/*
 * Plays a VAST ad video in a VideoView under a centered buffering overlay, and reports taps,
 * progress, quartile milestones, mute changes and playback errors to a single Listener. load
 * stores the duration override, shows the overlay, sets the video, registers a timed progress
 * action on the given TaskScheduler and starts playback. The prepared callback then hides the
 * overlay, keeps the MediaPlayer for volume control and applies any pending seek. The milestone
 * field holds the next milestone due: reportProgress fires it once playback reaches its
 * percentage, and the completion callback fires COMPLETE.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import io.privonor.wave.AdError
import io.privonor.wave.R
import io.privonor.wave.TaskScheduler
import io.privonor.wave.ThemedContext
import io.privonor.wave.makeInvisible
import io.privonor.wave.show

class VastPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface Listener {
        fun onTap()
        fun onProgress(currentMillis: Int, totalMillis: Int)
        fun onMilestone(milestone: Milestone)
        fun onMuteChanged(muted: Boolean)
        fun onError(error: PlaybackError)
    }

    enum class Milestone(val playbackPercentage: Int) {
        START(0), FIRST_QUARTILE(25), HALF(50), THIRD_QUARTILE(75), COMPLETE(100);
    }

    /**
     * Wraps the what and extra codes from the VideoView error callback into an AdError with a
     * fixed code.
     */
    class PlaybackError(what: Int, extra: Int) : AdError(
        message = "Playback error: $what, $extra",
        code = "VIDEO_PLAYBACK_ERROR",
    )

    private var listener: Listener? = null

    /**
     * Next milestone waiting to be reported, not the last one reached; it is null before the first
     * resume and after COMPLETE has been reported.
     */
    private var milestone: Milestone? = null

    private var muted: Boolean = false

    /**
     * Duration from the VAST `<Duration>` tag; preferred over the player's own duration
     * when it is positive.
     */
    private var durationOverride: Int? = null

    /** Play position saved on pause, used to seek back when playback resumes. */
    private var resumePosition: Int = 0

    /**
     * `true` when [play] was called before playback had started; the saved position is
     * then restored once the player is prepared.
     */
    private var pendingSeek: Boolean = false

    /**
     * The underlying [MediaPlayer] exposed by [VideoView.OnPreparedListener], kept so the
     * volume can be set on it directly.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Does nothing while mediaPlayer is still null; the prepared callback calls it again, so a
     * mute toggled before preparation takes effect then.
     */
    private fun applyVolume() {
        val mp = mediaPlayer
        if (muted) mp?.setVolume(0f, 0f) else mp?.setVolume(1f, 1f)
    }

    private val videoView = VideoView(ThemedContext(context)).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            .apply {
                // The labeled receiver sets the gravity of this RelativeLayout itself, since
                // RelativeLayout.LayoutParams has no gravity field.
                this@VastPlayer.gravity = Gravity.CENTER
                addRule(CENTER_IN_PARENT)
            }

        // On API 26 and later the VideoView requests transient audio focus when it starts playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private val progressBar: ProgressBar = ProgressBar(context).apply {
        id = generateViewId()
        // LinearLayout params are used because the bar is added to overlayLayout, a vertical
        // LinearLayout.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                gravity = Gravity.CENTER
            }
        makeInvisible()
    }

    private val bufferingText: TextView = TextView(context).apply {
        id = generateViewId()
        text = "Buffering..."
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                gravity = Gravity.CENTER
                // The params have neither setPadding nor resources, so both resolve to the
                // TextView and the padding applies to the text view.
                setPadding(
                    0,
                    resources.getDimension(R.dimen.privonor_wave_buffer_text_padding_top).toInt(),
                    0,
                    resources.getDimension(R.dimen.privonor_wave_buffer_text_padding_bottom).toInt(),
                )
            }
        setTextColor(Color.WHITE)
        textSize = 14f
        makeInvisible()
    }

    private val overlayLayout: LinearLayout = LinearLayout(context).apply {
        id = generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
            addRule(CENTER_HORIZONTAL)
        }
        orientation = LinearLayout.VERTICAL
        // Translucent black backdrop behind the spinner and text.
        setBackgroundColor(Color.parseColor("#40000000"))
        makeInvisible()
    }

    /**
     * Resolved duration in ms — prefers the VAST `<Duration>` override, falls back to
     * [VideoView.getDuration]. Computed lazily on first use and cached afterwards.
     */
    private val videoDuration: Int by lazy {
        // The value is fixed at first read, so durationOverride changes after that are not seen.
        // An override of 30000 gives 30000; null or 0 falls back to the player's duration.
        durationOverride
            ?.takeIf { it > 0 }
            ?: videoView.duration
    }

    /** Current playback position as a percentage of [videoDuration], or 0 if the duration is unknown. */
    private val progressPercent: Int
        get() = videoDuration
            .takeIf { it > 0 }
            ?.let { videoView.currentPosition * 100 / it }
            ?: 0

    /**
     * The video is added before the overlay, so the overlay is drawn on top of it.
     */
    init {
        bindListeners()

        addView(videoView)
        overlayLayout.addView(progressBar)
        overlayLayout.addView(bufferingText)
        addView(overlayLayout)
    }

    private fun bindListeners() {
        setOnClickListener {
            listener?.onTap()
        }

        videoView.setOnPreparedListener { mp ->
            mp.isLooping = false
            hideLoading()
            // Store the MediaPlayer reference so toggleMute can call setVolume() directly.
            mediaPlayer = mp
            applyVolume()
            // Restore the saved position if playback was started before the player was prepared.
            if (pendingSeek) {
                pendingSeek = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The long overload with SEEK_CLOSEST, available from API 26, seeks to the
                    // exact position rather than the nearest sync frame.
                    mp.seekTo(resumePosition.toLong(), MediaPlayer.SEEK_CLOSEST)
                } else {
                    videoView.seekTo(resumePosition)
                }
            }
        }
        videoView.setOnCompletionListener {
            notifyMilestone(Milestone.COMPLETE)
        }

        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls the completion listener.
        videoView.setOnErrorListener { _, what, extra ->
            listener?.onError(PlaybackError(what, extra))
            true
        }
    }

    private fun scheduleProgressUpdates(uiScheduler: TaskScheduler) {
        // Each run of the action reports only while the video is playing, so a paused or
        // unprepared player sends no progress.
        uiScheduler.scheduleTimedAction {
            if (videoView.isPlaying) {
                reportProgress()
            }
        }
    }

    private fun reportProgress() {
        listener?.onProgress(videoView.currentPosition, videoDuration)

        // Returns early when no milestone is pending or the pending one is COMPLETE, which only
        // the completion callback reports. Example: with HALF pending, 16000 of 30000 ms gives 53,
        // which is at least 50, so HALF fires and THIRD_QUARTILE becomes pending; at most one
        // milestone fires per call.
        val currentMilestone = milestone?.takeIf { it != Milestone.COMPLETE } ?: return
        if (progressPercent >= currentMilestone.playbackPercentage) {
            notifyMilestone(currentMilestone)
        }
    }

    fun load(uri: Uri, videoDuration: Int?, time: Int, uiScheduler: TaskScheduler) {
        show()
        showLoading()
        // Set before anything reads videoDuration, because the lazy value caches its first result.
        durationOverride = videoDuration
        videoView.setVideoURI(uri)
        // A positive time starts playback from that offset in ms; zero or less starts from the
        // beginning.
        if (time > 0) {
            videoView.seekTo(time)
        }
        scheduleProgressUpdates(uiScheduler)
        resume()
    }

    /**
     * Clears the saved position and resets tracking to START, so every quartile is reported again
     * on replay.
     */
    fun restart() {
        videoView.seekTo(0)
        resumePosition = 0
        milestone = Milestone.START
        resume()
    }

    /**
     * Starts playback, remembering to restore the saved position once the player is prepared
     * if playback had not started yet.
     */
    fun play() {
        rememberPendingSeek()
        videoView.start()
    }

    /**
     * Treats a player that is not playing and sits at or before position 0 as not yet started;
     * resumePosition is then applied in the prepared callback.
     */
    fun rememberPendingSeek() {
        if (!videoView.isPlaying && videoView.currentPosition <= 0) {
            pendingSeek = true
        }
    }

    /**
     * The error listener is removed before suspend, so errors raised while tearing down are not
     * reported to the listener.
     */
    fun release() {
        videoView.stopPlayback()
        videoView.setOnErrorListener(null)
        videoView.suspend()
        hideLoading()
    }

    /**
     * The listener learns the new state immediately, even when the player isn't prepared and the
     * volume is only applied later.
     */
    fun toggleMute() {
        muted = !muted
        applyVolume()
        listener?.onMuteChanged(muted)
    }

    fun pause() {
        // Saved for the pending seek that play can arm after a pause.
        resumePosition = videoView.currentPosition
        videoView.pause()
    }

    fun resume() {
        // Guarded so that calling resume while already playing does not restart the player.
        if (!videoView.isPlaying) {
            videoView.requestFocus()
            videoView.start()
            // Tracking begins from START only when none is in progress, so calling resume after a
            // pause continues from the milestone already reached.
            if (milestone == null) milestone = Milestone.START
        }
    }

    private fun hideLoading() {
        overlayLayout.makeInvisible()
        progressBar.makeInvisible()
        bufferingText.makeInvisible()
    }

    private fun showLoading() {
        overlayLayout.show()
        progressBar.show()
        bufferingText.show()
    }

    /**
     * Reports first, then advances the pending milestone, so each milestone is reported once per
     * pass.
     */
    private fun notifyMilestone(milestone: Milestone) {
        listener?.onMilestone(milestone)
        this.milestone = nextMilestone(milestone)
    }

    private fun nextMilestone(milestone: Milestone?): Milestone? = when (milestone) {
        Milestone.START -> Milestone.FIRST_QUARTILE
        Milestone.FIRST_QUARTILE -> Milestone.HALF
        Milestone.HALF -> Milestone.THIRD_QUARTILE
        Milestone.THIRD_QUARTILE -> Milestone.COMPLETE
        Milestone.COMPLETE, null -> null
    }

    /**
     * Releases the player before detaching the video view from this layout.
     */
    fun destroy() {
        release()
        removeView(videoView)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
