package com.linkedin.audiencenetwork.core.internal.auth

import D5.N_2

// Reports the initialization result to the completion callback from a coroutine.
internal class AuthenticationServiceImplInitializeClosure1x2x3(
    private val complete: (Boolean) -> Unit,
    private val service: AuthenticationServiceImpl
) : suspend (N_2) -> Unit {

    override suspend fun invoke(scope: N_2) {
        complete(service.isAuthenticationServiceInitialized)
    }
}
