/*
 * Function object that ignores its VastError argument and returns iso8601Timestamp passed through
 * encodeUriComponent.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import com.renlarix.videoplayer.model.utils.iso8601Timestamp

internal object VastEventTrackerCreateMacrosClosure47 : (VastError?) -> String {
    /**
     * iso8601Timestamp is read on each call, not cached here.
     */
    override fun invoke(error: VastError?): String = encodeUriComponent(iso8601Timestamp)
}
