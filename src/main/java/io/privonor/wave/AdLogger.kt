/*
 * Declares a logging contract in which implementations must supply plain message and throwable
 * logging, while the six tagged, leveled methods may be overridden one at a time.
 */
package io.privonor.wave

interface AdLogger {

    fun logMessage(message: String)

    fun logThrowable(message: String, throwable: Throwable)

    // The leveled variants do nothing unless an implementation overrides them.
    fun logException(msg: String, e: Throwable?, tag: String) {
    }

    fun logError(msg: String, e: Throwable?, tag: String) {
    }

    fun logInfo(msg: String, e: Throwable?, tag: String) {
    }

    fun logDebug(msg: String, e: Throwable?, tag: String) {
    }

    fun logWarning(msg: String, e: Throwable?, tag: String) {
    }

    fun logExceptionTagged(msg: String, e: Throwable?, tag: String) {
    }
}
