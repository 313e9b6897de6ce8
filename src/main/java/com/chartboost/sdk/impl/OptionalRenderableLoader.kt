/*
 * Loads one optional renderable itself; a success registers it with the manager and calls
 * onLoaded, while any failure is only logged.
 */
package com.chartboost.sdk.impl

import android.content.Context
import java.util.concurrent.CancellationException

class OptionalRenderableLoader(private val renderable: Renderable, private val context: Context, private val manager: RenderableManager) {
    suspend fun runSuspend() {
        try {
            val loadResult = renderable.load(context)
            if (loadResult.isFailure) {
                Logger2.warning(
                    "[${manager.tag()}] An optional renderable failed to load in the background.",
                    loadResult.exceptionOrNull(),
                )
                // Returning early keeps a failed renderable out of optionalRenderables and skips
                // onLoaded.
                return
            }
            manager.optionalRenderables.add(renderable)
            Logger2.debug("[${manager.tag()}] An optional renderable loaded successfully in the background.")
            renderable.onLoaded(context)
        } catch (e: CancellationException) {
            throw e // don't intercept to let the scope cancellation propagate
        } catch (e: Exception) {
            // Any other exception is logged and swallowed, so one failing renderable does not
            // cancel its sibling loads in the shared scope.
            Logger2.error("[${manager.tag()}] Exception while loading an optional renderable.", e)
        }
    }
}
