package com.chartboost.sdk.impl

/**
 * Runs a callback on a schedule of its own until paused or cancelled.
 */
interface TaskScheduler {
    fun execute()

    fun pause()

    fun start()

    fun cancel()

    fun setCallback(callback: Runnable)
}
