/*
 * Gathers the collaborators for one ad type from a dependency container and passes them to a
 * builder supplied by the caller. An AdRequestFactory built from the container's modules provides
 * the loader and cache, and the other modules provide the rest.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

internal class AdTypeController(
    adType: AdType,
    private val requestFactory: () -> Any,
    private val mediation: Mediation?,
    private val dependencies: DependencyContainer = DependencyContainer,
) {
    /**
     * Reading loader and cache during construction creates this value right away. It must stay
     * declared above them because property initializers run from top to bottom.
     */
    private val controllerLazy = lazy { AdRequestFactory(dependencies.sdkModule, dependencies.adsModule, adType, dependencies.displayModule, dependencies.privacyModule, mediation, dependencies.trackingModule, dependencies.sessionModule) }
    val loader = controller.loader
    private val cache = controller.cache
    private val config = dependencies.sdkModule.config
    private val stateLazy = lazy { dependencies.adsModule.stateReference }
    /**
     * This is read lazily, and execute passes it where an AtomicReference is expected.
     */
    val state by stateLazy
    private val scheduler = dependencies.executorModule.scheduledExecutor
    private val tracker = dependencies.adsModule.tracker
    private val storage = dependencies.sdkModule.storage
    private val networkClient = NetworkClientFactory(dependencies.sdkModule).create()
    val controller
        get() = controllerLazy.value

    // The factory supplies a builder that receives all collaborators of the ad unit.
    @Suppress("UNCHECKED_CAST")
    fun execute() = (requestFactory() as ((Any, Any, Any, AtomicReference<*>, ScheduledExecutorService, Any, Any, Any, Any) -> Any?))(
        loader, cache, config, state, scheduler, networkClient, tracker, storage, dependencies.sessionModule.current,
    )
}
