package io.privonor.wave.sdk

/**
 * Hears the consent screen: onPresented when it opens, onFinished when it closes or when no
 * screen is needed.
 */
interface PrivonorCMPListener {
    fun onPresented()
    fun onFinished()
}
