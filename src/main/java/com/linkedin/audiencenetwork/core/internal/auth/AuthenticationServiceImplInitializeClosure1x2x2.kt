/*
 * Builds the initialize outcome message when invoked, reading the mode reference and the service's
 * initialized flag at that moment rather than at construction.
 */
package com.linkedin.audiencenetwork.core.internal.auth

import java.util.concurrent.atomic.AtomicReference

internal class AuthenticationServiceImplInitializeClosure1x2x2(
    private val initializeScenario: AtomicReference<String?>,
    private val service: AuthenticationServiceImpl
) : () -> String? {

    override fun invoke(): String? {
        return "initialize(${initializeScenario.get()}) success? ${service.isAuthenticationServiceInitialized}"
    }
}
