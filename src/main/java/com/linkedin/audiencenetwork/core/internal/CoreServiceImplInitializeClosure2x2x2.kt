/*
 * Builds the debug line reporting the initialization scenario and the service's flag. Both values
 * are read when it is invoked, not when it is constructed.
 */
package com.linkedin.audiencenetwork.core.internal

import java.util.concurrent.atomic.AtomicReference

internal class CoreServiceImplInitializeClosure2x2x2(
    private val initializeScenario: AtomicReference<String?>,
    private val service: CoreServiceImpl
) : () -> String? {
    override fun invoke(): String? {
        return "initialize(${initializeScenario.get()}) success? ${service.isCoreServiceInitialized}"
    }
}
