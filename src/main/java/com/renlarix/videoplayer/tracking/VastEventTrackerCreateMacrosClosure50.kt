/*
 * Function object that ignores its VastError argument and returns
 * VideoPlayerSettings.supportedVastVersions turned into a string by enumCollectionToString, read
 * again on every call.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

internal object VastEventTrackerCreateMacrosClosure50 : (VastError?) -> String {
    override fun invoke(error: VastError?): String =
        VideoPlayerSettings.supportedVastVersions
            .enumCollectionToString()
}
