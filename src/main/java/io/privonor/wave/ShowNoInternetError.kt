/*
 * Callable reporter that sends a no-connection AdException to an optional show listener; with no
 * listener it does nothing.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdShowListener

internal class ShowNoInternetError(
    private val listener: PrivonorAdShowListener?
) : () -> Unit {
    fun reportNoInternet() {
        listener?.onError(AdException("No Internet Connection"))
    }

    override fun invoke() {
        reportNoInternet()
    }
}
