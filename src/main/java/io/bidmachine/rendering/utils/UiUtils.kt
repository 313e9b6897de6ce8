package io.bidmachine.rendering.utils

import android.os.Handler
import android.os.Looper
import io.bidmachine.rendering.internal.ErrorAwareTask

object UiUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs the task now on the UI thread, or posts it there from another thread. */
    fun onUiThread(task: ErrorAwareTask) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    /** Posts the task to run on the UI thread after the work already queued there. */
    fun postOnUiThread(task: ErrorAwareTask) {
        mainHandler.post(task)
    }
}
