/*
 * Accepts a Boolean result and ignores it, so calling it has no effect.
 */
package com.linkedin.audiencenetwork.core

internal object CoreServiceProviderInitCoreAndMarkCompletionClosure2x2x2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
