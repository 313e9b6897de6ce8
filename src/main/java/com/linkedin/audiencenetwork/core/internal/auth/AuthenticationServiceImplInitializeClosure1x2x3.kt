package com.linkedin.audiencenetwork.core.internal.auth

import kotlinx.coroutines.CoroutineScope

// Reports the initialization result to the completion callback from a coroutine.
internal class AuthenticationServiceImplInitializeClosure1x2x3(
    private val complete: (Boolean) -> Unit,
    private val service: AuthenticationServiceImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        complete(service.isAuthenticationServiceInitialized)
    }
}
