package io.bidmachine.rendering.internal

import android.util.Log

object ErrorLogger {

    const val TAG = "Rendering"

    fun log(t: Throwable) {
        Log.e(TAG, t.toString(), t)
    }
}
