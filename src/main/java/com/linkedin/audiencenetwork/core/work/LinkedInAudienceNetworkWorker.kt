package com.linkedin.audiencenetwork.core.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import dagger.Lazy

internal const val WORKER_TAG = "LinkedIn...Worker"

/**
 * Generic implementation of actual WorkManager [CoroutineWorker] used by the Audience Network.
 *
 * The actual [CustomizedWorker] implementation is resolved through [LiWorkerFactory.createWorker], using the class
 * name stored in the input data, and the work is delegated to it.
 */
internal class LinkedInAudienceNetworkWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Gets the class name of the [CustomizedWorker] implementation that we should appropriately resolve, bundled in
     * [WorkerParameters.getInputData].
     */
    private val workerClassName = workerParams.inputData.getString(ARGUMENT_CLASS_NAME) ?: ""

    /**
     * Create the appropriate worker and then call the 'doWork()' method of it.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val worker = LiWorkerFactory.createWorker(appContext, workerClassName, workerParams)
            worker?.doWork() ?: Result.failure()
        }
    }

    companion object {
        /**
         * The Input parameter key we use to store the actual class name of the [CustomizedWorker] implementation.
         */
        private const val ARGUMENT_CLASS_NAME = "ARGUMENT_CLASS_NAME"

        /**
         * Schedules work via supplied [OneTimeWorkRequest.Builder], using the targeted [CustomizedWorker] class name
         * as unique work name.
         */
        @SuppressLint("RestrictedApi")
        inline fun <reified worker : CustomizedWorker<*>> Lazy<WorkManager?>.scheduleWork(
            workRequest: OneTimeWorkRequest.Builder,
            workPolicy: ExistingWorkPolicy,
            logger: Logger,
            exceptionHandler: LiUncaughtExceptionHandler,
            dataBuilder: Data.Builder? = null
        ): Flow<WorkInfo?>? {
            val uniqueWorkerName = getUniqueWorkName(worker::class)

            logger.debug("LinkedIn...Worker") { "scheduleOneTimeWork($uniqueWorkerName) called > workRequest: $workRequest, workPolicy: $workPolicy" }

            val workManager = this.get() ?: run {
                logger.warn(
                    "LinkedIn...Worker",
                    LinkedInAudienceNetworkWorkerCompanionScheduleWorkClosure6(
                        uniqueWorkerName
                    )
                )
                return@scheduleWork null
            }

            val request = workRequest.setInputData(getInputDataFor(uniqueWorkerName, dataBuilder)).addTag(
                uniqueWorkerName
            ).build()

            if (LinkedInAudienceNetworkWorker::class.java.name != request.workSpec.workerClassName) {
                exceptionHandler.reportNonFatalAndThrowInDebug(
                    "LinkedIn...Worker",
                    msg = { "Cannot schedule work for '$uniqueWorkerName' > '$workRequest' must be of type '${LinkedInAudienceNetworkWorker::class.simpleName}'" }
                )
                return@scheduleWork null
            }

            logger.debug("LinkedIn...Worker") { "scheduleOneTimeWork($uniqueWorkerName) > enqueued the work request..." }
            workManager.enqueueUniqueWork(
                uniqueWorkerName,
                workPolicy,
                request
            )

            return@scheduleWork workManager.getWorkInfoByIdFlow(request.id)
        }

        /**
         * Schedules periodic work via supplied [PeriodicWorkRequest.Builder], using the targeted [CustomizedWorker]
         * class name as unique work name.
         */
        @SuppressLint("RestrictedApi")
        inline fun <reified worker : CustomizedWorker<*>> Lazy<WorkManager?>.scheduleWork(
            workRequest: PeriodicWorkRequest.Builder,
            workPolicy: ExistingPeriodicWorkPolicy,
            logger: Logger,
            exceptionHandler: LiUncaughtExceptionHandler,
            dataBuilder: Data.Builder? = null
        ): Flow<WorkInfo?>? {
            val uniqueWorkerName = getUniqueWorkName(worker::class)

            logger.debug("LinkedIn...Worker") { "schedulePeriodicWork($uniqueWorkerName) called > workRequest: $workRequest, workPolicy: $workPolicy" }

            val workManager = this.get() ?: run {
                logger.warn("LinkedIn...Worker") { "Cannot schedule work for '$uniqueWorkerName' > 'WorkManager' is not available" }
                return@scheduleWork null
            }

            val request = workRequest.setInputData(getInputDataFor(uniqueWorkerName, dataBuilder)).addTag(
                uniqueWorkerName
            ).build()

            if (LinkedInAudienceNetworkWorker::class.java.name != request.workSpec.workerClassName) {
                exceptionHandler.reportNonFatalAndThrowInDebug(
                    "LinkedIn...Worker",
                    msg = { "Cannot schedule work for '$uniqueWorkerName' > '$workRequest' must be of type '${LinkedInAudienceNetworkWorker::class.simpleName}'" }
                )
                return@scheduleWork null
            }

            logger.debug("LinkedIn...Worker") { "schedulePeriodicWork($uniqueWorkerName) > enqueued the work request..." }
            workManager.enqueueUniquePeriodicWork(
                uniqueWorkerName,
                workPolicy,
                request
            )

            return@scheduleWork workManager.getWorkInfoByIdFlow(
                request.id
            )
        }

        /**
         * Cancels work for a targeted [CustomizedWorker], as needed.
         */
        inline fun <reified worker : CustomizedWorker<*>> Lazy<WorkManager?>.cancelWork(logger: Logger) {
            val uniqueWorkerName = getUniqueWorkName(worker::class)

            logger.debug("LinkedIn...Worker") { "cancelWork($uniqueWorkerName) called" }

            val workManager = this.get() ?: run {
                logger.warn("LinkedIn...Worker") { "Cannot cancel work for '$uniqueWorkerName' > 'WorkManager' is not available" }
                return@cancelWork
            }

            try {
                workManager.cancelUniqueWork(
                    uniqueWorkerName
                )
            } catch (t: Exception) {
                logger.error("LinkedIn...Worker", throwable = t)
            }
        }

        /**
         * Get the class name that represents the [CustomizedWorker] as [String].
         */
        @VisibleForTesting
        fun getUniqueWorkName(worker: KClass<out CustomizedWorker<*>>): String = worker.java.name

        /**
         * Get the input data for the [CustomizedWorker] class name of [uniqueWorkerName], and (optional)
         * supplied extra [Data] (if non null).
         */
        @VisibleForTesting
        fun getInputDataFor(uniqueWorkerName: String, dataBuilder: Data.Builder?): Data {
            return (dataBuilder ?: Data.Builder())
                .putString(ARGUMENT_CLASS_NAME, uniqueWorkerName)
                .build()
        }
    }
}
