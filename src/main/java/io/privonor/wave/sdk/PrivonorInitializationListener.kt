package io.privonor.wave.sdk

/**
 * Hears, on the UI thread, that PrivonorWave.initialize has completed.
 */
interface PrivonorInitializationListener {
    fun onInitializationCompleted()
}
