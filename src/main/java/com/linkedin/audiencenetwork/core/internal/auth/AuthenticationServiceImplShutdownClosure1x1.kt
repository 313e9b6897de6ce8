/*
 * Supplies, when invoked, the info message logged as shutdown starts.
 */
package com.linkedin.audiencenetwork.core.internal.auth

internal object AuthenticationServiceImplShutdownClosure1x1 : () -> String? {

    override fun invoke(): String? {
        return "shutdown() called"
    }
}
