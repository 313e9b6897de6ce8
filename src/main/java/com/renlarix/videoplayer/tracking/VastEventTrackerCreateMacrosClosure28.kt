/*
 * Returns the constant text -1 for every call, independent of the error argument.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure28: Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "-1"
    }
}
