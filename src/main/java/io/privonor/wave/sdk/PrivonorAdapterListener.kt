/*
 * One completion callback whose exception parameter defaults to null when omitted.
 */
package io.privonor.wave.sdk

interface PrivonorAdapterListener {
    fun onComplete(exception: Exception? = null)
}
