package com.linkedin.audiencenetwork.core.internal.exceptionhandler

import android.content.Context
import android.os.Looper
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.SdkProperty
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger

private const val TAG = "LiUncaughtExceptionHandlerImpl"

/**
 * This implementation of [LiUncaughtExceptionHandler] is intended to -
 * 1. Set up the LiUncaughtExceptionHandler
 * 2. Handle any uncaught exceptions thrown from the code invoked directly by the LinkedIn SDK - designated by the Stack Trace of the exception
 */
class LiUncaughtExceptionHandlerImpl(
    private val appContext: Context,
    @ModuleType("CORE_MODULE") private val logger: Logger,
    @SdkProperty("HANDLE_SDK_CRASHES_GRACEFULLY") private val handleSdkCrashesGracefully: Boolean,
) : LiUncaughtExceptionHandler {
    init {
        if (handleSdkCrashesGracefully) {
            // The previous default handler is captured before this one is installed, so exceptions
            // not matched by shouldHandle still reach it; each construction with the flag on wraps
            // whatever handler is current at that moment.
            Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler(
                encapsulatedUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler(),
                liUncaughtExceptionHandler = this,
            ))
        }
    }

    override fun reportNonFatalAndThrowInDebug(
        classTag: String,
        msg: (() -> String?)?,
        throwable: Throwable?,
    ) {
        val message = msg?.invoke()
        // The message lambda is invoked once, before the error is built; with both values null an
        // empty AssertionError is still logged.
        val assertionFailedError = when {
            message != null && throwable != null -> AssertionError(message, throwable)
            message != null -> AssertionError(message)
            throwable != null -> AssertionError(throwable)
            else -> AssertionError()
        }
        // Despite the method name, the error is only logged here and never thrown.
        logger.error(
            classTag = classTag,
            throwable = assertionFailedError,
            msg = {"Throwing non fatal exception"},
        )
    }

    /**
     * Matches if any frame's class name contains the SDK package, so an exception raised in app
     * code that merely passes through an SDK frame is also treated as the SDK's.
     */
    override fun shouldHandle(thread: Thread, exception: Throwable) =
        exception.stackTrace.any { stackTraceElement ->
            stackTraceElement.className.contains("com.linkedin.audiencenetwork")
        }

    /**
     * This [Thread.UncaughtExceptionHandler] implementation intercepts an uncaught exception -
     * If the uncaught exception was thrown from a LinkedIn SDK Specific code path off the main thread
     * - Handle it with the specified [LiUncaughtExceptionHandler.reportNonFatalAndThrowInDebug]
     * Otherwise (also on the main thread, whose looper would be left dead)
     * - Pass it onto the encapsulated [Thread.UncaughtExceptionHandler.uncaughtException]
     */
    private class UncaughtExceptionHandler(
        private val encapsulatedUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?,
        private val liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, exception: Throwable) {
            if (thread != Looper.getMainLooper().thread &&
                liUncaughtExceptionHandler.shouldHandle(thread, exception)) {
                // A matched exception off the main thread is only logged as an error and never
                // forwarded, so the previous handler, including the default crash behaviour, is
                // skipped for it.
                liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug(classTag = TAG, throwable = exception)
                return
            }

            // With no previous handler (null), an unmatched exception is dropped silently.
            encapsulatedUncaughtExceptionHandler?.uncaughtException(thread, exception)
        }
    }
}
