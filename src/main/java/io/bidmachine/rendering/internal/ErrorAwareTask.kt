package io.bidmachine.rendering.internal

/** A task for the UI thread: what onRun throws goes to onThrows instead of the caller. */
interface ErrorAwareTask : Runnable {

    fun onRun()

    fun onThrows(t: Throwable) {
        ErrorLogger.log(t)
    }

    override fun run() {
        try {
            onRun()
        } catch (t: Throwable) {
            onThrows(t)
        }
    }
}
