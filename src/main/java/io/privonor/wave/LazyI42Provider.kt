/*
 * Supplies an EventTrackingRepository by returning AdWaveSdk's state holder on each invoke.
 */
package io.privonor.wave

internal object LazyI42Provider : Function0<EventTrackingRepository> {
    override fun invoke(): EventTrackingRepository = AdWaveSdk.getAdWaveStateHolder()
}
