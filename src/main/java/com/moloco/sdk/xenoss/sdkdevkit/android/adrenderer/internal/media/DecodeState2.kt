package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

/**
 * Where a media file's download and decoding ends.
 */
object DecodeState2 {
    sealed class Result {
        /** It failed, for [cause]. */
        data class Error(val cause: Throwable) : Result()
    }
}
