package io.bidmachine.rendering.model

/** The way a view moves when it slides. */
enum class AnimationDirectionType {
    Left,
    Right,
    Top,
    Bottom;

    fun inverted(): AnimationDirectionType = when (this) {
        Left -> Right
        Right -> Left
        Top -> Bottom
        Bottom -> Top
    }
}
