package com.renlarix.videoplayer

// Reports a failed media file selection by passing null to the listener
internal class VideoPlayerControllerSelectBestMediaFileSelectFailureCallbackClosure(
    private val selectMediaFileListener: (Nothing?) -> Unit
) : () -> Unit {

    override fun invoke() {
        selectMediaFileListener.invoke(null)
    }
}
