package io.privonor.wave

/** Hears whether FullscreenAdLoader could prepare an ad. */
interface PreloadingListener {
    fun onLoaded()

    fun onError(exception: AdLoadException)
}
