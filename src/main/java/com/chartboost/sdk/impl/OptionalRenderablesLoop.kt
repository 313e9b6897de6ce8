/*
 * Launches one coroutine per renderable in the given scope, and each runs its own
 * OptionalRenderableLoader concurrently.
 */
package com.chartboost.sdk.impl

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OptionalRenderablesLoop(
    private val renderables: List<Renderable>,
    private val context: Context,
    private val manager: RenderableManager,
) {
    /**
     * Returns as soon as the launching is done, and the scope's owner does the waiting.
     */
    fun runSuspend(scope: CoroutineScope) {
        renderables.forEach { renderable ->
            scope.launch {
                OptionalRenderableLoader(renderable, context, manager).runSuspend()
            }
        }
    }

}
