/*
 * Adapts a banner listener to a no-argument function that reports the banner was shown.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

internal class BannerShownCallback(
    private val listener: PrivonorBannerAdListener,
) : () -> Unit {

    override fun invoke() {
        listener.onBannerAdShown()
    }
}
