package com.renlarix.sdk.concurrency

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * The threads the SDK runs its work on.
 */
enum class Schedulers {
    /** The main (UI) thread. */
    MAIN,

    /** A background thread for network and disk work. */
    IO,
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val ioExecutor by lazy { Executors.newCachedThreadPool() }

fun Schedulers.runOnScheduler(block: () -> Unit) {
    when (this) {
        Schedulers.MAIN -> mainHandler.post(block)
        Schedulers.IO -> ioExecutor.execute(block)
    }
}
