/*
 * Schedules delayed callbacks keyed by id, keeping one TaskDispatcher per id for reuse; a schedule
 * call is dropped while that id's dispatcher queue is non-empty, and the callback itself runs
 * through cpuExecutor.
 */
package io.privonor.wave

import io.privonor.wave.threading.cpuExecutor

class RetryTimer() {
    private val callbacks = mutableMapOf<String, TaskDispatcher>()

    private fun hasPendingWork(id: String): Boolean {
        return callbacks[id]?.queue?.isNotEmpty() == true
    }

    fun schedule(
        id: String,
        delay: Long,
        callback: () -> Unit,
    ) {
        if (hasPendingWork(id)) {
            return
        }

        callbacks.getOrPut(id) { TaskDispatcher() }.schedule(delay) {
            cpuExecutor {
                callback()
            }
        }
    }
}
