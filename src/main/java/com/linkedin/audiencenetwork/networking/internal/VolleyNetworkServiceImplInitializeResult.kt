package com.linkedin.audiencenetwork.networking.internal

import kotlin.jvm.internal.Ref

/**
 * Log for when the [VolleyNetworkServiceImpl.initialize] has finished.
 *
 * @param initializeScenario the scenario in which initialization ran.
 * @param service the [VolleyNetworkServiceImpl] being initialized.
 */
private fun logInitializeResult(
    initializeScenario: Ref.ObjectRef<InitializeScenario?>,
    service: VolleyNetworkServiceImpl,
) = logger.debugI {
    "initialize(${initializeScenario.element}) success? ${service.isInitialized()}"
}
