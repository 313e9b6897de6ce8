/*
 * Callback reporting a placement's completion, or a failure with an exception.
 */
package io.privonor.wave.sdk

interface PrivonorAdListener {
    fun onComplete(placementId: String)
    fun onError(exception: Exception)
}
