/*
 * Serves as an icon click callback whose invocation has no effect.
 */
package com.renlarix.videoplayer

internal object VideoPlayerControllerOnIconClickClosure : () -> Unit {
    override fun invoke() {}
}
