package com.moloco.sdk.internal.services.init

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [withTimeout] answers with the task's result, or with null when the time runs out first (the
 * task is then cancelled).
 */
class InitTimeoutPolicyImpl : InitTimeoutPolicy {

    override suspend fun awaitTimeout(timeoutMillis: Long): Any? = delay(timeoutMillis)

    override suspend fun withTimeout(task: TimedTask, timeoutMillis: Long): Any? =
        withTimeoutOrNull(timeoutMillis) { task.run() }
}
