/*
 * Supplies the fixed debug text logged once the initialize coroutine starts running.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplInitializeClosure2x1 : () -> String? {
    override fun invoke(): String? {
        return "initialize() called"
    }
}
