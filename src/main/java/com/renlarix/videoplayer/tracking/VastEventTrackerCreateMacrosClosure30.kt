/*
 * Always returns the value of IfaType.ANDROID_ID, independent of the error argument and of any
 * current settings.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.rtb.IfaType
import com.renlarix.videoplayer.model.VastError

import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure30: Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return IfaType.ANDROID_ID.value
    }
}
