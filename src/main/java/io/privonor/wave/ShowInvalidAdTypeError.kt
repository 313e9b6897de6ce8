/*
 * Callable reporter that tells an optional show listener which ad type the retrieved ad's response
 * actually holds; with no listener, nothing happens.
 */
package io.privonor.wave

import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.sdk.PrivonorAdShowListener

internal class ShowInvalidAdTypeError(
    private val listener: PrivonorAdShowListener?,
    private val ad: RetrievedAd
) : () -> Unit {
    fun reportInvalidAdType() {
        listener?.onError(AdException("Invalid ad type requested for the placement. Expected: ${ad.response.toAdType()}"))
    }

    override fun invoke() {
        reportInvalidAdType()
    }
}
