/*
 * Loads optional renderables concurrently through OptionalRenderablesLoop and suspends until every
 * attempt finishes.
 */
package com.chartboost.sdk.impl

import android.content.Context
import kotlinx.coroutines.coroutineScope

class LoadOptionalRenderables(private val renderables: List<Renderable>, private val context: Context, private val manager: RenderableManager) {
    suspend fun runSuspend() {
        // Cancelling the caller here also cancels every pending load.
        coroutineScope {
            val loopRenderables = OptionalRenderablesLoop(renderables, context, manager)

            loopRenderables.runSuspend(this)
        }
    }



}
