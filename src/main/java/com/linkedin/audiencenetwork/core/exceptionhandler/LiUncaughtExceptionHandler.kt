package com.linkedin.audiencenetwork.core.exceptionhandler

/**
 * Contract for deciding which uncaught throwables belong to the SDK and for reporting caught ones.
 */
interface LiUncaughtExceptionHandler {

    /**
     * Method used to check incoming exceptions and decide if SDK should handle them.
     * Returns true if exception is thrown from within code from SDK/package
     *
     * @param thread The thread in which the throwable was thrown.
     * @param exception The exception that was thrown.
     */
    fun shouldHandle(thread: Thread, exception: Throwable): Boolean

    /**
     * Reports a non-fatal exception.
     * This method should be used from throwables and exceptions that are catchable,
     * i.e. exceptions that can occur during runtime.
     *
     * @param classTag An identifier of the class reporting the exception
     * @param msg Message that will be attached to this report
     * @param throwable Throwable that caused this report.
     */
    fun reportNonFatalAndThrowInDebug(classTag: String, msg: (() -> String?)? = null, throwable: Throwable? = null)
}
