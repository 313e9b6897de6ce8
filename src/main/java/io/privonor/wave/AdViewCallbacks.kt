package io.privonor.wave

/** A tap inside a fullscreen ad's HTML (its install prompt or end card), told by the page's script. */
internal interface AdViewCallbacks {
    fun onAdClicked(url: String)
}
