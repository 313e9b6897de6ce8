/*
 * Builds a failure message on demand, naming the component class whose creation failed; the
 * returned text is fixed apart from that class name.
 */
package com.linkedin.audiencenetwork.core

import com.linkedin.audiencenetwork.core.internal.bindings.CoreComponent

internal object CoreServiceProviderInitCoreAndMarkCompletionClosure2x3x1 : () -> String? {
    override fun invoke(): String? {
        return "initialize(): Failed (" +
                "reason: '${CoreComponent::class.simpleName}' creation failed" +
                ")"
    }
}
