package com.linkedin.audiencenetwork.core.work

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.util.concurrent.ConcurrentHashMap

/**
 * The LiWorkerFactory is a custom implementation of [WorkerFactory] that will create instances of
 * [CoroutineWorker] subclasses given a worker coming from an SDK we have.
 *
 * Package modules utilize this work manager factory by implementing the [CustomizedWorker] interface,
 * and then calling [CoroutineWorkerFactory.initialize] on the shared instance of this factory.
 */
object LiWorkerFactory : CoroutineWorkerFactory() {

    /**
     * Private data class used for internally tracking requested work that has
     * not been given to this factory for scheduling yet. This class tracks the provided data from
     * [CoroutineWorkerFactory.createWorker].
     */
    private data class WorkRequestInfo(
        val appContext: Context,
        val workerClassName: String,
        val workerParameters: WorkerParameters
    )

    /**
     * Keyed by worker class name, so a second request for the same class replaces the earlier
     * pending one instead of queueing both.
     */
    private val workerClassToWorkRequestMap: MutableMap<String, WorkRequestInfo> = ConcurrentHashMap()
    /**
     * Maps a worker class name to the factory that registered it; a later initialize for the same
     * class replaces the earlier factory.
     */
    private val workerClassToFactoryMap: MutableMap<String, CoroutineWorkerFactory> = ConcurrentHashMap()

    /**
     * Add a work request to the queue of work to be done once a factory is registered for that worker
     * via [initialize].
     */
    @Synchronized
    private fun addWorkToQueue(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) {
        workerClassToWorkRequestMap[workerClassName] = WorkRequestInfo(appContext, workerClassName, workerParameters)
    }

    /**
     * Remove a work request from the queue and return the information to support it, if it exists.
     * Returns null if there is no work to be done for that worker.
     */
    @Synchronized
    private fun removeWorkFromQueue(workerClassName: String) = workerClassToWorkRequestMap.remove(workerClassName)

    /**
     * Creates a specific subclass of the [CoroutineWorker] to run.
     *
     * @param appContext Application context
     * @param workerClassName The name of the subclass extending from [CoroutineWorker]
     * @param workerParameters Parameters to setup the internal state of this worker
     * @return the [CoroutineWorker] instance, null if no registered factory can create it.
     */
    @Synchronized
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): CoroutineWorker? {
        // A worker is created only when a factory is registered for this class name and that
        // factory returns non-null; either missing yields null.
        val worker: CoroutineWorker? =
            workerClassToFactoryMap[workerClassName]?.let { factory ->
                factory.createWorker(appContext, workerClassName, workerParameters)?.also {
                    // only remove the work if we successfully created a worker
                    removeWorkFromQueue(workerClassName)
                }
            }
        // A null result records the request so that a later initialize for this class name
        // schedules the work again.
        if (worker == null) {
            // We can't create a worker, add new work to the queue so more work gets requested the next time this
            // factory gets passed to an initialize call for this worker.
            addWorkToQueue(appContext, workerClassName, workerParameters)
        }
        // The log line shows null when no worker could be created.
        Log.i(TAG, "createWorker($workerClassName) returning > $worker")
        return worker
    }

    /**
     * The method for a package to initialize the [LiWorkerFactory] with its associated workers.
     *
     * Work already requested via createWorker for a worker passed here is scheduled immediately.
     */
    @Synchronized
    fun CoroutineWorkerFactory.initialize(vararg moduleWorkers: CustomizedWorker<*>) {
        // Loop through all of the work classes that were passed to this function.
        moduleWorkers.forEach { worker ->
            val workerClassName = worker.javaClass.name
            // Associate that worker to this specific factory, so that we make sure we keep track of the factories.
            workerClassToFactoryMap[workerClassName] = this

            // If work has already been requested for this worker, schedule that work immediately.
            val requestInfo = removeWorkFromQueue(workerClassName)
            // Only one pending request per class is kept, so scheduleWork runs at most once per
            // registration, with the default no-op callback.
            if (requestInfo != null) worker.scheduleWork()
        }
    }

    /**
     * Calling shutdown will cancel the work of all of the passed in workers.
     */
    @Synchronized
    fun CoroutineWorkerFactory.shutdown(vararg customizedWorkers: CustomizedWorker<*>) {
        // Only cancels the workers passed in; their factory registrations and any pending requests
        // stay in the maps.
        for (worker in customizedWorkers) {
            worker.cancelWork()
        }
    }
}
