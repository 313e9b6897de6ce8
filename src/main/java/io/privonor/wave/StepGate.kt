/*
 * Keeps one DeferredActions queue per constant of the given enum, plus a final queue that is
 * completed only once every step's queue reports completed.
 */
package io.privonor.wave

import kotlin.reflect.KClass

internal class StepGate(enumClass: KClass<out Enum<*>>) {
    private val stepQueues: Map<Enum<*>, DeferredActions> = enumClass.java
        .enumConstants
        .associateWith { DeferredActions() }
    private val finalQueue = DeferredActions()

    fun completeStep(step: Enum<*>) {
        stepQueues[step]?.complete()
        // The final queue only runs once every step has been completed
        val allComplete = stepQueues.entries.all { it.value.isCompleted() }
        if (allComplete) {
            finalQueue.complete()
        }
    }

    fun enqueue(
        step: Enum<*>?,
        todo: () -> Unit
    ) {
        // A null step, or one not from the enum, lands in the final queue.
        val queue = step?.let { stepQueues[it] } ?: finalQueue
        queue.addCallback(todo)
    }
}
