/*
 * Supplies, when invoked, the debug message logged as initialize starts.
 */
package com.linkedin.audiencenetwork.core.internal.auth

internal object AuthenticationServiceImplInitializeClosure1x1 : () -> String? {

    override fun invoke(): String? {
        return "initialize() called"
    }
}
