/*
 * Attaches a renderable to the manager, then loads it and returns the renderable paired with its
 * load result.
 */
package com.chartboost.sdk.impl

import android.content.Context

class RenderableLoadAndAttach(private val renderable: Renderable, private val manager: RenderableManager, private val context: Context) {
    suspend fun runSuspend(): Pair<Renderable, Result<Boolean>> {
        renderable.attach(manager)
        return RenderableLoadPair(renderable, context).runSuspend()
    }
}
