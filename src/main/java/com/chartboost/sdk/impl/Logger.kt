package com.chartboost.sdk.impl

import android.util.Log

object Logger {
    private const val TAG = "Chartboost"

    fun error(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }
}
