/*
 * Builds text from the supported API frameworks setting: each entry's value is turned into a
 * string, and the resulting list of strings is URI-encoded as one component by encodeUriComponent.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure2: Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // The error argument is ignored, so the result depends only on the current settings.
        return VideoPlayerSettings.supportedApiFrameworks
            .map { it.value.toString() }
            .encodeUriComponent()
    }
}
