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

/** As above, handing a non-null result to [onSuccess]. */
fun <T> tryOptional(block: () -> T?, onSuccess: (T) -> Unit) {
    tryOptional(true, block)?.let(onSuccess)
}
