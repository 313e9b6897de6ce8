/*
 * Executor that defaults to one thread and reports uncaught task exceptions to ErrorReporter at
 * error level.
 */
package io.privonor.wave

open class TaskDispatcher(
    threadCount: Int = 1,
    allowCoreThreadTimeout: Boolean = true,
) : ExecutorBase(threadCount, allowCoreThreadTimeout, { ErrorReporter.report(it, "EXECUTOR_CAUGHT_EXCEPTION", SentryLevel.ERROR) })
