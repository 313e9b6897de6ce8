/*
 * Supplies the fixed debug text logged when initialize is first entered.
 */
package com.linkedin.audiencenetwork.core.internal

internal object CoreServiceImplInitializeClosure : () -> String? {
    override fun invoke(): String? {
        return "initialize() called"
    }
}
