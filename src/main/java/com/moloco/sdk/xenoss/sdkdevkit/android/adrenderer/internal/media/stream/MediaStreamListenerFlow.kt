/*
 * Tracks the latest media stream event as status and forwards each event into streamStatusFlow
 * while that flow is being collected. Collecting the flow installs four callbacks in shared
 * fields, and the listener methods invoke them after updating status. When collection ends,
 * awaitClose clears the callbacks, so later events only update status; earlier events are not
 * replayed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.File

/**
 * Adapts the listener-based [MediaStreamListener] into a [Flow]-based stream.
 */
internal class MediaStreamListenerFlow(
    initialStatus: MediaStreamStatus
) : MediaStreamListener {

    /**
     * Updated before any callback runs, so it holds the latest event even when nothing collects
     * the flow.
     */
    override var status: MediaStreamStatus = initialStatus
        private set

    private var startedCallback: ((File) -> Unit)? = null

    private var progressCallback: ((File, MediaStreamStatus.Progress) -> Unit)? = null

    private var completeCallback: ((MediaStreamStatus.Complete) -> Unit)? = null

    private var failureCallback: ((MediaStreamStatus.Failure) -> Unit)? = null

    /**
     * The callback fields are shared, so only the most recently started collection receives
     * events, and ending any collection nulls them all.
     */
    val streamStatusFlow: Flow<MediaStreamStatus> = callbackFlow {
        // trySend never suspends; if the buffer is full or closed the event is dropped.
        startedCallback = { file ->
            trySend(
                MediaStreamStatus.InProgress(
                    file = file,
                    progress = MediaStreamStatus.Progress(0, 0)
                )
            )
        }

        progressCallback = { file, progress ->
            trySend(MediaStreamStatus.InProgress(file, progress))
        }

        completeCallback = { result ->
            trySend(result)
        }

        failureCallback = { failure ->
            trySend(failure)
        }

        // Suspends until the collector cancels, keeping the callbacks installed for that whole
        // time.
        awaitClose {
            startedCallback = null
            progressCallback = null
            completeCallback = null
            failureCallback = null
        }
    }

    override fun onStarted(file: File) {
        status = MediaStreamStatus.InProgress(file, MediaStreamStatus.Progress(0, 0))
        startedCallback?.invoke(file)
    }

    override fun onProgress(file: File, progress: MediaStreamStatus.Progress) {
        status = MediaStreamStatus.InProgress(file, progress)
        progressCallback?.invoke(file, progress)
    }

    override fun onComplete(result: MediaStreamStatus.Complete) {
        status = result
        completeCallback?.invoke(result)
    }

    override fun onFailure(error: MediaStreamStatus.Failure) {
        status = error
        failureCallback?.invoke(error)
    }
}
