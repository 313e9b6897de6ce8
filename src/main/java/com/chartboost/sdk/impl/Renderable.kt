package com.chartboost.sdk.impl

import android.content.Context

/**
 * One part of an ad's view (an image, a video, a button, ...) that loads before it shows. The ad's
 * view hands its renderables to a [RenderableManager].
 */
interface Renderable {
    val config: RenderableConfig

    fun attach(manager: RenderableManager)

    suspend fun load(context: Context): Result<Boolean>

    fun onLoaded(context: Context)
}

/**
 * @property optional the ad shows without this renderable; it joins once it has loaded
 */
data class RenderableConfig(val optional: Boolean)
