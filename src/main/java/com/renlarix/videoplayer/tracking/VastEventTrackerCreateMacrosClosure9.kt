/*
 * Returns the constant "-1" for any VastError, including null.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure9 : (VastError?) -> String {
    override fun invoke(error: VastError?): String = "-1"
}
