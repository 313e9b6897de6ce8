/*
 * Writes SDK log lines to Android logcat, filtered by the configured level. Each public level
 * method forwards to one private path, which checks the level, maps it to a logcat priority, then
 * launches a coroutine on the injected IO context to build and print the text. The message lambda
 * runs only inside that coroutine, so it is never evaluated for filtered-out calls and runs off
 * the caller's thread.
 */
package com.linkedin.audiencenetwork.core.internal.logging

import android.content.Context
import android.util.Log
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.SdkProperty
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogcatLogger(
    private val appContext: Context,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
    @SdkProperty("LAN_SDK_PREFIX_TAG") internal val prefixTag: String,
    internal val moduleTag: String,
    override val logcatLoggingLevel: LogcatLoggingLevel,
) : Logger {

    /**
     * A message passes when its level's ordinal is no greater than the configured level's ordinal,
     * and a configured level of DISABLED blocks every message.
     */
    private fun isLoggable(logLevel: LogcatLoggingLevel) =
        logcatLoggingLevel != LogcatLoggingLevel.DISABLED && logLevel.ordinal <= logcatLoggingLevel.ordinal

    private fun logMessage(
        logLevel: LogcatLoggingLevel,
        classTag: String,
        msg: (() -> String?)?,
        throwable: Throwable?,
    ) {
        if (isLoggable(logLevel)) {
            val priority = with(logLevel) {
                when (this) {
                    LogcatLoggingLevel.ERROR -> Log.ERROR
                    LogcatLoggingLevel.WARN -> Log.WARN
                    LogcatLoggingLevel.INFO -> Log.INFO
                    LogcatLoggingLevel.DEBUG -> Log.DEBUG
                    // DISABLED passed as the message's own level has no logcat priority, so the
                    // call returns without logging.
                    LogcatLoggingLevel.DISABLED -> return
                }
            }

            // The message is built and written on the IO context, off the caller's thread
            CoroutineScope(ioCoroutineContext).launch {
                // A null lambda or a null result becomes empty text, leaving the throwable to
                // supply the content.
                var updatedMsg = msg?.invoke() ?: ""

                throwable?.let { throwable ->
                    updatedMsg = if (updatedMsg.isNotEmpty()) {
                        "$updatedMsg : ${Log.getStackTraceString(throwable)}"
                    } else {
                        // With message "fetch failed" and an exception, the line reads "fetch
                        // failed : " followed by the stack trace; with no message, only the stack
                        // trace is written.
                        Log.getStackTraceString(throwable)
                    }
                }

                if (updatedMsg.isEmpty()) {
                    // Used when neither the message nor the throwable produced text, so no blank
                    // line is printed.
                    updatedMsg = "Empty/NULL log message"
                }

                // Read inside the coroutine, so this names the IO worker thread, not the thread
                // that called the logger.
                val threadInfo = "[${Thread.currentThread().id}-${Thread.currentThread().name}]"
                Log.println(priority, "$prefixTag-$moduleTag", "$threadInfo $classTag: $updatedMsg")
            }
        }
    }

    /**
     * The four public methods differ only in the level they pass on.
     */
    override fun debug(classTag: String, msg: (() -> String?)?, throwable: Throwable?) =
        logMessage(
            LogcatLoggingLevel.DEBUG,
            classTag,
            msg,
            throwable,
        )

    override fun error(classTag: String, msg: (() -> String?)?, throwable: Throwable?) =
        logMessage(
            LogcatLoggingLevel.ERROR,
            classTag,
            msg,
            throwable,
        )

    override fun info(classTag: String, msg: (() -> String?)?, throwable: Throwable?) =
        logMessage(
            LogcatLoggingLevel.INFO,
            classTag,
            msg,
            throwable,
        )

    override fun warn(classTag: String, msg: (() -> String?)?, throwable: Throwable?) =
        logMessage(
            LogcatLoggingLevel.WARN,
            classTag,
            msg,
            throwable,
        )
}
