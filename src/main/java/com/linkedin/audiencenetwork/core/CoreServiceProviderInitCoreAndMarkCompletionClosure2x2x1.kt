/*
 * Accepts a Boolean result and discards it; invoking it does nothing.
 */
package com.linkedin.audiencenetwork.core

internal object CoreServiceProviderInitCoreAndMarkCompletionClosure2x2x1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
