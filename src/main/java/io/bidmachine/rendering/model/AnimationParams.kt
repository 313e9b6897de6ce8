package io.bidmachine.rendering.model

/** How a view animates on one event; a slide without a direction goes left. */
class AnimationParams(
    val style: AnimationStyleType?,
    val direction: AnimationDirectionType? = null
) {
    val directionOrDefault: AnimationDirectionType
        get() = direction ?: AnimationDirectionType.Left
}
