package io.privonor.wave

import android.graphics.Rect

/**
 * The fullscreen ad's rectangles by name ("screen", "root_view", "default_view", "current_view"),
 * kept in density-independent pixels, as MRAID gives them to a creative.
 */
internal class ViewRectReporter(private val density: Float) {
    private val rects = mutableMapOf<String, Rect>()

    fun report(name: String, x: Int, y: Int, width: Int, height: Int) {
        val dp = { px: Int -> (px / density).toInt() }
        rects[name] = Rect(dp(x), dp(y), dp(x + width), dp(y + height))
    }

    /** The named rectangle as a script object; one not reported yet is empty. */
    fun toJs(name: String): String {
        val rect = rects[name] ?: Rect()
        return "{x:${rect.left},y:${rect.top},width:${rect.width()},height:${rect.height()}}"
    }
}
