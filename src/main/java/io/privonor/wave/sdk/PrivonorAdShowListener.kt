/*
 * Callbacks for an ad's display lifecycle: shown, closed, failed, expired.
 */
package io.privonor.wave.sdk

interface PrivonorAdShowListener {
    fun onShow()
    fun onClose()
    fun onError(exception: Exception)
    fun onAdExpired()
}
