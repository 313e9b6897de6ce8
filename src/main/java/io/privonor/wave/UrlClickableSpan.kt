/*
 * Span that passes its stored URL to a callback when tapped and draws the text in a given color.
 */
package io.privonor.wave

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class UrlClickableSpan(
    private val textUrl: String,
    private val linkColor: Int,
    private val onClick: (url: String) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke(textUrl)
    /**
     * Sets the span's color to linkColor and turns off underlining.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            color = linkColor
            isUnderlineText = false
        }
    }
}
