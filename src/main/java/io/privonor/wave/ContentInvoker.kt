/*
 * Binds one fixed error to a callback so that each invocation delivers that error.
 */
package io.privonor.wave

internal class ContentInvoker(
    private val callback: (VastError2) -> Unit,
    private val error: VastError2
) : () -> Unit {
    private fun invokeCallback() = callback(error)
    override fun invoke() {
        invokeCallback()
    }
}
