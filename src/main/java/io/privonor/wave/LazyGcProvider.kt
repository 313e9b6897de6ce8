/*
 * Supplies a WrapperRepository by returning AdWaveSdk's network monitor on each invoke.
 */
package io.privonor.wave

internal object LazyGcProvider : Function0<WrapperRepository> {
    override fun invoke(): WrapperRepository = AdWaveSdk.getNetworkMonitor()
}
