/*
 * Serves as a video click-through callback whose invocation has no effect.
 */
package com.renlarix.videoplayer

internal object VideoPlayerControllerOnVideoClickThroughClosure : () -> Unit {
    override fun invoke() {}
}
