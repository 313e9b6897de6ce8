package io.bidmachine.rendering.model

/** The side of its parent that an element is placed against, across (X) or down (Y). */
enum class SideType {
    Left,
    Right,
    CenterX,
    Top,
    Bottom,
    CenterY
}
