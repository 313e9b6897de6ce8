package com.chartboost.sdk.impl

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Holds the renderables of one ad view. Optional ones join [optionalRenderables] as they finish
 * loading in the background, from any thread.
 */
class RenderableManager(private val tag: String) {
    val optionalRenderables: MutableCollection<Renderable> = ConcurrentLinkedQueue()

    fun tag(): String = tag
}
