/*
 * Supplies the fixed debug text logged when the shutdown coroutine starts.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplShutdownClosure1x1 : () -> String? {
    override fun invoke(): String? {
        return "shutdown() called"
    }
}
