package io.privonor.wave.threading

import io.privonor.wave.SharedInstances
import io.privonor.wave.TaskDispatcher
import java.util.concurrent.TimeUnit

/**
 * A [Executor] that is intended for CPU-bound tasks.
 */
fun cpuExecutor(): TaskDispatcher = SharedInstances.defaultPool

/**
 * The delay is in timeUnit, which defaults to milliseconds. For example, cpuExecutor(500) { ... }
 * runs after 500 ms on defaultPool.
 */
fun cpuExecutor(
    delay: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    f: () -> Unit,
) = SharedInstances.defaultPool.schedule(delay, timeUnit, f)

/**
 * A [Executor] that is intended for IO-bound tasks.
 */
fun ioExecutor(): TaskDispatcher = SharedInstances.cpuPool

fun ioExecutor(
    delay: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    f: () -> Unit,
) = SharedInstances.cpuPool.schedule(delay, timeUnit, f)

/**
 * A [Executor] that is intended for UI-bound tasks.
 */
fun uiExecutor(): TaskDispatcher = SharedInstances.component

fun uiExecutor(
    delay: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    f: () -> Unit,
) = SharedInstances.component.schedule(delay, timeUnit, f)

/**
 * These run on the same pools as the delayed overloads, with no delay.
 */
fun cpuExecutor(f: () -> Unit) = SharedInstances.defaultPool.execute(f)

fun ioExecutor(f: () -> Unit) = SharedInstances.cpuPool.execute(f)

fun uiExecutor(f: () -> Unit) = SharedInstances.component.execute(f)
