/*
 * Awaits optional renderable loads that are already running by passing each pair to
 * AwaitRenderables.
 */
package com.chartboost.sdk.impl

import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

class AwaitOptionalRenderables(
    private val pairs: List<Pair<Renderable, Deferred<Result<*>>>>,
    private val manager: RenderableManager,
    private val context: Context,
) {
    suspend fun runSuspend() {
        // coroutineScope returns only once every child launched inside it finishes.
        coroutineScope {
            AwaitRenderables(pairs, manager, context).runSuspend(this)
        }
    }
}
