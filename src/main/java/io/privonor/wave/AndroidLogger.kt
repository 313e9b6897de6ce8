package io.privonor.wave

import android.util.Log

/** The SDK's log: each level goes to Android's log under the given tag. */
internal class AndroidLogger : AdLogger {
    override fun logMessage(message: String) {
        Log.e(TAG, message)
    }

    override fun logThrowable(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }

    override fun logException(msg: String, e: Throwable?, tag: String) {
        Log.e(tag, msg, e)
    }

    override fun logError(msg: String, e: Throwable?, tag: String) {
        Log.e(tag, msg, e)
    }

    override fun logInfo(msg: String, e: Throwable?, tag: String) {
        Log.v(tag, msg, e)
    }

    override fun logDebug(msg: String, e: Throwable?, tag: String) {
        Log.w(tag, msg, e)
    }

    override fun logWarning(msg: String, e: Throwable?, tag: String) {
        Log.d(tag, msg, e)
    }

    override fun logExceptionTagged(msg: String, e: Throwable?, tag: String) {
        Log.i(tag, msg, e)
    }

    private companion object {
        const val TAG = "PrivonorWave"
    }
}
