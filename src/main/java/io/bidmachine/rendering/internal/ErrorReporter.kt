package io.bidmachine.rendering.internal

import android.util.Log

object ErrorReporter {

    /** Logs what [source] threw. */
    fun handleThrowable(source: Any, t: Throwable) {
        Log.e(ErrorLogger.TAG, "${source.javaClass.name}: $t", t)
    }
}
