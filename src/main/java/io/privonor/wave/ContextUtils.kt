package io.privonor.wave

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal object ContextUtils {
    /** The activity that the context is or wraps, or null when there is none. */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
