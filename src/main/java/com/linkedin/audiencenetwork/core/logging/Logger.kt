package com.linkedin.audiencenetwork.core.logging

/**
 * Interface to log various events from this SDK.
 * Ideally, this interface should internally be using the Android Log API
 * (https://developer.android.com/reference/android/util/Log).
 */
interface Logger {

    /**
     * The logcat logging level declared by the Logger implementation.
     */
    val logcatLoggingLevel: LogcatLoggingLevel

    /**
     * Messages are lambdas, so the string is built only if the implementation invokes it. Message
     * and throwable may both be omitted.
     */
    fun error(classTag: String, msg: (() -> String?)? = null, throwable: Throwable? = null)

    fun warn(classTag: String, msg: (() -> String?)? = null, throwable: Throwable? = null)

    fun info(classTag: String, msg: (() -> String?)? = null, throwable: Throwable? = null)

    fun debug(classTag: String, msg: (() -> String?)? = null, throwable: Throwable? = null)

    /**
     * The form the callers write, `logger.info(TAG) { "message" }`: the trailing lambda is the
     * message, not the throwable.
     */
    fun error(classTag: String, msg: () -> String?) = error(classTag, msg, null)

    fun warn(classTag: String, msg: () -> String?) = warn(classTag, msg, null)

    fun info(classTag: String, msg: () -> String?) = info(classTag, msg, null)

    fun debug(classTag: String, msg: () -> String?) = debug(classTag, msg, null)
}
