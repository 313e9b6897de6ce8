/*
 * Callback that receives impression data as a PrivonorAdImpression.
 */
package io.privonor.wave.sdk

interface PrivonorImpressionDataListener {
    fun onImpression(impression: PrivonorAdImpression)
}
