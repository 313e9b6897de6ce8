package com.linkedin.audiencenetwork.core.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Interface for defining an SDK worker utilizing [LiWorkerFactory].
 *
 * @param T the worker type associated with this object.
 */
interface CustomizedWorker<T> {

    /**
     * Create an instance of the worker used by this object.
     */
    fun create(appContext: Context, workerParams: WorkerParameters): CoroutineWorker

    /**
     * Schedule work to be done in the background using this [CustomizedWorker],
     * and subsequently using the [create] method.
     *
     * @param complete function invoked with a [Boolean], indicating whether scheduling the work was successful.
     */
    fun scheduleWork(complete: (Boolean) -> Unit = {})

    /**
     * Cancel the work initiated by [scheduleWork].
     */
    fun cancelWork()
}
