package com.chartboost.sdk.impl

import android.util.Log

object Logger2 {
    private const val TAG = "Chartboost"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun warning(message: String, e: Throwable?) {
        Log.w(TAG, message, e)
    }

    fun error(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }
}
