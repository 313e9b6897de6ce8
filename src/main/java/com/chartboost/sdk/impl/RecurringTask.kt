package com.chartboost.sdk.impl

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RecurringTask(
    private val handler: Handler = Handler(Looper.getMainLooper()),
    private val delayMillis: Long = 200,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : TaskScheduler {
    private var job: Job? = null
    private var callback: Runnable? = null

    /**
     * Launches the recurring task job. Use this function to start the task.
     */
    fun launchLoop() {
        cancelJob()
        job = scope.launch(RecurringTaskExceptionHandler()) {
            while (isActive) { // use loop over a delay to start counting the delay time again only after the tasks are finished
                delay(delayMillis)
                callback?.run()
            }
        }
    }

    override fun execute() {
        launchLoop()
    }

    /**
     * Pause the job and perform a one-off callback.
     */
    override fun pause() {
        cancelJob()
        callback?.let { handler.post(it) }
    }

    /**
     * Starts the job. Alias for execute in this case.
     */
    override fun start() = execute()

    /**
     * Cancels the job.
     */
    override fun cancel() {
        cancelJob()
    }

    private class RecurringTaskExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error("Unexpected error when scheduling mraid recurring task.", exception)
        }
    }

    /**
     * Sets the callback method to trigger from the recurring job.
     */
    override fun setCallback(callback: Runnable) {
        this.callback = callback
    }

    fun cancelJob() = job?.cancel()
}
