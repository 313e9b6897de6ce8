package io.bidmachine.rendering.model

enum class AnimationStyleType {
    Fade,
    Slide
}
