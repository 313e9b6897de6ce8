package com.linkedin.audiencenetwork.core.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Abstract class that extends [WorkerFactory] and supports overriding the [createWorker] method with a
 * [CoroutineWorker] return type. This class is used in our custom implementations of workers, specifically for
 * the ability to return automatically created [CoroutineWorker] instances.
 */
abstract class CoroutineWorkerFactory : WorkerFactory() {
    /**
     * Narrows the return type to CoroutineWorker so subclasses can only produce coroutine workers;
     * null means this factory cannot create the named class.
     */
    abstract override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): CoroutineWorker?
}
