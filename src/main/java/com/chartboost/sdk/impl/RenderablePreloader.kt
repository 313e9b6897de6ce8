/*
 * Attaches a renderable to the manager before loading it, and returns only the load result without
 * the renderable.
 */
package com.chartboost.sdk.impl

import android.content.Context

class RenderablePreloader(private val renderable: Renderable, private val manager: RenderableManager, private val context: Context) {
    suspend fun runSuspend(): Result<Boolean> {
        renderable.attach(manager)
        return renderable.load(context)
    }

}
