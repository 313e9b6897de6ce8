/*
 * Adapts a banner listener to a no-argument function that reports the banner was dismissed.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

internal class BannerDismissedCallback(
    private val listener: PrivonorBannerAdListener,
) : () -> Unit {

    override fun invoke() {
        listener.onBannerAdDismissed()
    }
}
