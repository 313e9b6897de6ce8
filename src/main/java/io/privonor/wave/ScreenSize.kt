/*
 * Holds an immutable width and height pair with orientation helpers. Orientation is fixed at
 * construction, and a square counts as portrait.
 */
package io.privonor.wave

import kotlin.math.max

class ScreenSize(
        val widthValue: Int = 0,
        val heightValue: Int = 0
) {
    private val isPortrait = widthValue <= heightValue
    /**
     * A height below 1 is treated as 1, so 1080x0 gives 1080.0 instead of dividing by zero, and
     * 1080x1920 gives 0.5625.
     */
    val aspectRatio = widthValue.toDouble() / max(heightValue, 1)

    operator fun component1() = widthValue
    operator fun component2() = heightValue

    /**
     * Because a square is portrait, toLandscape returns a rotated copy that equals the original.
     */
    fun toLandscape() = if (isPortrait) rotate() else this
    fun toPortrait() = if (isPortrait) this else rotate()

    fun rotate() = ScreenSize(heightValue, widthValue)

    fun isPortrait() = isPortrait

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSize) return false
        if (widthValue != other.widthValue) return false
        if (heightValue != other.heightValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = widthValue
        result = 31 * result + heightValue
        return result
    }

    override fun toString(): String {
        return "Size(width=$widthValue, height=$heightValue)"
    }
}
