/*
 * Packages a banner listener and a captured exception as a function that reports the load failure
 * when invoked.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

internal class BannerFailedCallback(
    private val listener: PrivonorBannerAdListener,
    private val e: Exception,
) : () -> Unit {

    override fun invoke() {
        listener.onBannerAdLoadFailed(e)
    }
}
