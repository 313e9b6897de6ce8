/*
 * Launches one coroutine per renderable/deferred pair, each awaited by its own
 * AwaitedRenderableHandler.
 */
package com.chartboost.sdk.impl

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class AwaitRenderables(private val pairs: List<Pair<Renderable, Deferred<Result<*>>>>, private val manager: RenderableManager, private val context: Context) {
    /**
     * Not a suspending function: it returns once all coroutines are launched and leaves the
     * waiting to the scope's owner.
     */
    fun runSuspend(scope: CoroutineScope) {
        pairs.forEach { (renderable, deferred) ->
            scope.launch {
                AwaitedRenderableHandler(deferred, manager, renderable, context).runSuspend()
            }
        }
    }

}
