package com.renlarix.sdk

import android.util.Log

/**
 * Where the SDK reports the failures it catches and does not rethrow.
 */
object StabilityHelper {
    private const val TAG = "Renlarix"

    fun logException(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }
}
