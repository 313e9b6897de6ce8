/*
 * Labels a renderable with its simple class name and its optional flag, and the object can be
 * passed directly as a function.
 */
package com.chartboost.sdk.impl

object RenderableDescriber : (Renderable) -> CharSequence {
    fun describeRenderable(renderable: Renderable) = "${renderable::class.java.simpleName}(optional=${renderable.config.optional})"

    override fun invoke(renderable: Renderable): CharSequence {
        return describeRenderable(renderable)
    }
}
