/*
 * Runs delayed and repeating callbacks against a virtual clock that advances only while the
 * scheduler is resumed and ticking. A single background thread fires a tick every 50 ms; the tick
 * hops to the UI thread, adds 50 ms to currentTime and posts each due task back to the UI thread.
 * The scheduler starts paused, so no task runs until resume is called, and pause or clear shut the
 * background thread down. Tasks stay in the list until clear, so once-tasks guard themselves,
 * while timed tasks fire on every tick after their delay.
 */
package io.privonor.wave

import io.privonor.wave.threading.uiExecutor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskScheduler {

    companion object {
        private const val CYCLE_DURATION: Long = 50L // 20 Hz
    }

    /**
     * A new executor is assigned on each start, since a shut-down executor cannot be reused.
     */
    private lateinit var scheduler: ScheduledThreadPoolExecutor

    private var running: Boolean = false
    private var currentTime: Long = 0L
    private val tasks: MutableList<ScheduledTask> = mutableListOf()

    private var paused: Boolean = true

    private val isActive: Boolean
        get() = !paused && running

    private fun startScheduler() {
        scheduler = ScheduledThreadPoolExecutor(1).also {
            // With these two policies, shutdown also cancels the pending periodic tick, so
            // stopScheduler really stops the ticking.
            it.setExecuteExistingDelayedTasksAfterShutdownPolicy(false)
            it.setContinueExistingPeriodicTasksAfterShutdownPolicy(false)
            // Fixed delay counts 50 ms from the end of each tick, and the first tick also waits 50
            // ms.
            it.scheduleWithFixedDelay(
                { tick() },
                CYCLE_DURATION,
                CYCLE_DURATION,
                TimeUnit.MILLISECONDS
            )
        }
        running = true
    }

    private fun runDueTasks() {
        tasks.toList().forEach { task ->
            if (task.startTime + task.delay <= currentTime) {
                uiExecutor {
                    task.execute(currentTime)
                }
            }
        }
    }

    private fun tick() {
        uiExecutor {
            // A tick posted before pause can still reach the UI thread afterwards, and this check
            // drops it so the clock does not advance while paused.
            if (isActive) {
                currentTime += CYCLE_DURATION
                runDueTasks()
            }
        }
    }

    fun pause() {
        if (paused) return
        paused = true
        stopScheduler()
    }

    fun resume() {
        if (!paused) return
        paused = false
        startIfIdle()
    }

    private fun startIfIdle() {
        // This does not check paused, so scheduling while paused still starts ticks, which
        // isActive then ignores; resume with an empty list starts nothing until the next schedule
        // call.
        if (!running && tasks.isNotEmpty())
            startScheduler()
    }

    fun clear() {
        tasks.clear()
        stopScheduler()
    }

    fun stopScheduler() {
        if (running) {
            scheduler.shutdown()
            running = false
        }
    }

    fun scheduleAction(delay: Long, block: () -> Unit) {
        // The task's start is the current virtual time, so the delay counts from now and only in
        // active time.
        tasks.add(ScheduledTask.OnceTask(block, currentTime, delay))
        startIfIdle()
    }

    fun scheduleTimedAction(delay: Long = 0L, block: (Long) -> Unit) {
        // With the default delay of 0, the task becomes due on the next tick and then runs on
        // every tick after it.
        tasks.add(ScheduledTask.TimedTask(block, currentTime, delay))
        startIfIdle()
    }

    private sealed class ScheduledTask protected constructor(
        val startTime: Long,
        val delay: Long,
    ) {
        abstract fun execute(now: Long)

        class OnceTask(
            private val block: () -> Unit,
            startTime: Long,
            delay: Long,
        ) : ScheduledTask(startTime, delay) {
            // The flag is needed because due tasks are never removed, so runDueTasks offers this
            // task again on every tick.
            private var executed = false
            override fun execute(now: Long) {
                if (!executed) {
                    executed = true
                    block()
                }
            }
        }

        class TimedTask(
            private val block: (Long) -> Unit,
            startTime: Long,
            delay: Long,
        ) : ScheduledTask(startTime, delay) {
            override fun execute(now: Long) {
                // This passes the time elapsed since scheduling; for example, a task scheduled at
                // 100 gets 50 on the tick at 150, then 100, 150 and so on.
                block(now - startTime)
            }
        }
    }
}
