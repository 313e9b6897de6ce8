/*
 * Supplies a TcfConsentManager2 by returning AdWaveSdk's ad sender on each invoke.
 */
package io.privonor.wave

internal object LazyOaProvider : Function0<TcfConsentManager2> {
    override fun invoke(): TcfConsentManager2 = AdWaveSdk.getAdSender()
}
