package io.privonor.wave

import io.privonor.wave.threading.cpuExecutor
import kotlin.reflect.KClass

/**
 * Runs [block] and gives null where it throws: the failure is logged and, once the SDK is
 * initialized and [reportErrors] is set, reported as TRY_OPTIONAL.
 */
fun <T> tryOptional(reportErrors: Boolean = true, block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    WaveLogger.logVerbose("tryOptional WARNING", e)
    if (reportErrors) {
        if (AdWaveSdk.isInitialized) {
            cpuExecutor(ErrorReportTask(AdWaveSdk, e))
        } else {
            WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        }
    }
    null
}

/** As above, but a failure of the [expected] kind is only logged. */
fun <T> tryOptional(expected: KClass<out Exception>, block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    if (expected.isInstance(e)) {
        WaveLogger.logVerbose("tryOptional WARNING", e)
        null
    } else {
        tryOptional { throw e }
    }
}

/** As above, for a failure already caught: it is logged and reported, and the result is null. */
fun <T> Exception.tryOptional(): T? = tryOptional<T> { throw this }

/**
 * Runs [block]; a failure of one of the [exceptions] kinds is logged and reported as above and
 * gives null, any other failure is thrown on.
 */
fun <T> reportOpportunity(exceptions: List<Class<out Exception>>, block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    if (exceptions.none { it.isInstance(e) }) throw e
    e.tryOptional()
}

/** As above, handing a non-null result to [onSuccess]. */
fun <T> tryOptional(block: () -> T?, onSuccess: (T) -> Unit) {
    tryOptional(true, block)?.let(onSuccess)
}
