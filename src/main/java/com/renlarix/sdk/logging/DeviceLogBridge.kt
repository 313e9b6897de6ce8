/*
 * Forwards SDK log entries to at most one listener; setListener replaces it or clears it with
 * null, and captureLog does nothing while none is set.
 */
package com.renlarix.sdk.logging

import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

/**
 * For forwarding log messages from the SDK to the device.
 */
internal object DeviceLogBridge {
    fun setListener(listener: DeviceLogListener?) {
        this.listener = listener
    }

    fun captureLog(level: LogLevel, message: String, tag: String?) {
        val strategy = ExceptionHandlingStrategy.Ignore
        try {
            listener?.onLogCaptured(level, message, tag)
        } catch (e: Throwable) {
            // Strategy is always Ignore, so a throwable from the listener is dropped, not logged.
            when (strategy) {
                ExceptionHandlingStrategy.Ignore -> Unit
                else -> StabilityHelper.logException("[Automatically caught]", e)
            }
        }
    }

    @Volatile
    private var listener: DeviceLogListener? = null
}
