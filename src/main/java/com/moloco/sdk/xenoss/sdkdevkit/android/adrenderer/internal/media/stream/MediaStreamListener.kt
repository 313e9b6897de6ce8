package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

/**
 * Told how a media file's download into [File] goes, while it streams.
 */
internal interface MediaStreamListener {
    val status: MediaStreamStatus

    fun onStarted(file: File)

    fun onProgress(file: File, progress: MediaStreamStatus.Progress)

    fun onComplete(result: MediaStreamStatus.Complete)

    fun onFailure(error: MediaStreamStatus.Failure)
}
