/*
 * Maps any VastError argument, even null, to the stored verification error's errorCode as text,
 * for use as a custom macro value.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.VastVerificationError

internal class VideoPlayerControllerSendAdVerificationErrorCustomMacrosClosure(
    private val error: VastVerificationError
) : (VastError?) -> String {

    override operator fun invoke(vastError: VastError?): String = "${error.errorCode}"
}
