/*
 * Creates a new ContextInfo with no arguments on each invoke.
 */
package io.privonor.wave

internal object LazyU02Provider : Function0<ContextInfo> {
    override fun invoke(): ContextInfo = ContextInfo()
}
