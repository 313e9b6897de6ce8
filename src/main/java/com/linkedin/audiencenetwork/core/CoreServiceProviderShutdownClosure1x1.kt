package com.linkedin.audiencenetwork.core

/**
 * Log message for the start of a shutdown.
 */
internal object CoreServiceProviderShutdownClosure1x1 : () -> String? {
    override fun invoke(): String? = "shutdown() called"
}
