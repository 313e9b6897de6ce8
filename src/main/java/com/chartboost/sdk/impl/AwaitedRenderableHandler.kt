/*
 * Awaits one background load of an optional renderable; only a success adds it to the manager and
 * notifies it, while failures are logged and not thrown.
 */
package com.chartboost.sdk.impl

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class AwaitedRenderableHandler(
    private val deferred: Deferred<Result<*>>,
    private val manager: RenderableManager,
    private val renderable: Renderable,
    private val context: Context,
) {

    suspend fun runSuspend() {
        try {
            // A load can fail as a failed Result, handled by the branch below, or as an exception
            // thrown by await, caught further down; neither one escapes.
            val loadResult = deferred.await()
            if (loadResult.isFailure) {
                Logger2.warning(
                    "[${manager.tag()}] An optional renderable failed to load in the background.",
                    loadResult.exceptionOrNull(),
                )
                return
            }
            // The renderable is added before onLoaded, so it is already in optionalRenderables
            // when its callback runs.
            manager.optionalRenderables.add(renderable)
            Logger2.debug("[${manager.tag()}] An optional renderable loaded successfully in the background.")
            renderable.onLoaded(context)
        } catch (e: CancellationException) {
            throw e // don't intercept to let the scope cancellation propagate
        } catch (e: Exception) {
            Logger2.error("[${manager.tag()}] Exception while awaiting an optional renderable.", e)
        }
    }
}
