package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.widget.ImageView

/**
 * A splash ad: a still image shows while the ad's web view loads; the transition then shows the web
 * view in the image's place. Without an image the web view shows from the start, and the
 * transition has nothing to do.
 */
class SplashAdController(val webView: View, private val imageView: ImageView?) {

    fun transitionAction(): () -> Unit =
        if (imageView == null) EmptyTransitionAction else RemoveImageViewAction(imageView, this)
}
