/*
 * Supplies a GooglePlayServicesDataProvider by returning AdWaveSdk's API object on each invoke.
 */
package io.privonor.wave

internal object LazyT42Provider : Function0<GooglePlayServicesDataProvider> {
    override fun invoke(): GooglePlayServicesDataProvider = AdWaveSdk.getAdWaveApi()
}
