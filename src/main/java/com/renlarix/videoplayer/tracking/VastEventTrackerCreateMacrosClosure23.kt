/*
 * Returns the user agent string from the device's user agent info, URI-encoded, with the error
 * argument unused.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.userAgentInfo
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure23: Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // The property is read on every call rather than stored in this object.
        return userAgentInfo.userAgent.encodeUriComponent()
    }
}
