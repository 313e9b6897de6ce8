/*
 * Loads a renderable and returns it paired with its load result, so each outcome stays tied to its
 * renderable.
 */
package com.chartboost.sdk.impl

import android.content.Context

class RenderableLoadPair(private val renderable: Renderable, private val context: Context) {
    suspend fun runSuspend(): Pair<Renderable, Result<Boolean>> {
        val loadResult = renderable.load(context)
        return renderable to loadResult
    }

}
