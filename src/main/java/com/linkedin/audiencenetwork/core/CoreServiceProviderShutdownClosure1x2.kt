package com.linkedin.audiencenetwork.core

/**
 * Log message reporting whether the provider was initialized when shutting down.
 */
internal class CoreServiceProviderShutdownClosure1x2(private val isInitializedForShutdown: Boolean) : () -> String? {
    override fun invoke(): String? = "shutdown() > isInitializedForShutdown? $isInitializedForShutdown"
}
