/*
 * Callable reporter that sends an ad-unavailable AdException to an optional show listener; with no
 * listener it does nothing.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdShowListener

internal class ShowAdUnavailableError(
    private val listener: PrivonorAdShowListener?
) : () -> Unit {
    fun reportAdUnavailable() {
        listener?.onError(AdException("Ad is not available"))
    }

    override fun invoke() {
        reportAdUnavailable()
    }
}
