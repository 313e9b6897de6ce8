package com.renlarix.sdk.logging

/**
 * Represents objects that consume log messages from the SDK.
 */
internal interface DeviceLogListener {
    fun onLogCaptured(level: LogLevel, message: String, tag: String? = null)
}
