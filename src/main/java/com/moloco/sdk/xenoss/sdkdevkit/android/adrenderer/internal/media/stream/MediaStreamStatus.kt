package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.DecodeState2
import java.io.File

/**
 * InProgress is the only non-final state; Complete and Failure end a stream.
 */
internal sealed class MediaStreamStatus {
    /**
     * Progress information for an ongoing media stream download.
     *
     * @property bytesDownloaded Number of bytes downloaded so far
     * @property totalBytes Total size in bytes
     */
    data class Progress(
        val bytesDownloaded: Long,
        val totalBytes: Long
    )

    /**
     * Streaming is currently in progress:
     * - [file] points to the file being streamed.
     * - [progress] contains download progress information.
     */
    data class InProgress(val file: File, val progress: Progress) : MediaStreamStatus()

    /**
     * Streaming finished successfully.
     * [file] is the media file on disk.
     */
    data class Complete(val file: File) : MediaStreamStatus()

    /**
     * Streaming failed.
     */
    data class Failure(val failure: DecodeState2.Result.Error) : MediaStreamStatus()
}
