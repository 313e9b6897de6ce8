/*
 * Binds one VastContent to a callback so that each invocation passes that same content to it.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent

internal class VastContentInvoker(
    private val callback: (VastContent) -> Unit,
    private val content: VastContent
) : () -> Unit {
    private fun invokeCallback() = callback(content)
    override fun invoke() {
        invokeCallback()
    }
}
