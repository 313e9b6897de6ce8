package io.bidmachine.rendering.model

/** One element of an ad: where it is laid out, how it looks, how it animates on each event. */
class AdElementParams(
    val elementLayoutParams: ElementLayoutParams = ElementLayoutParams(),
    val appearanceParams: AppearanceParams = AppearanceParams(),
    val animationParams: Map<AnimationEventType, AnimationParams> = emptyMap()
)
