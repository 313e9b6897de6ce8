package io.bidmachine.rendering.model

enum class AnimationEventType {
    Appear,
    Disappear
}
