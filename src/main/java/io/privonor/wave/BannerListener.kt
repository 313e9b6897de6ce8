package io.privonor.wave

import android.view.View

/** What BannerAdManager tells the banner adapter about one DSP banner. */
interface BannerListener {
    fun onLoaded(view: View)
    fun onShown()
    fun onClicked()
    fun onCustomEvent(event: CustomEvent)
    fun onFailed(exception: AdLoadException)
}
