/*
 * Turns text with [label](url) markup into a SpannableString that shows only the labels. Each
 * label carries a UrlClickableSpan in the given color, which passes its URL to onUrlClick.
 * parseLinks strips the markup and records where each label sits, then buildSpannedText attaches
 * the spans at those positions.
 */
package io.privonor.wave

import android.text.SpannableString

class ClickableLinkText(text: String, private val color: Int, private val onUrlClick: (String) -> Unit) {

    val text: SpannableString

    init {
        this.text = buildSpannedText(text)
    }

    private fun parseLinks(rawText: String): Pair<String, Map<String, MatchGroup>> {
        val ruleToLinks = """\[(.*?)\]\((.*?)\)""".toRegex()

        val occurrences = ruleToLinks.findAll(rawText)

        val links = mutableMapOf<String, MatchGroup>()
        var parsedText = rawText
        // Counts the characters dropped by earlier links; subtracting it maps a range in the raw
        // text onto the stripped text.
        var removed = 0
        occurrences.forEach { result ->
            val markdownLink = result.value
            if (result.groups.size == 3) {
                val linkGroup = result.groups[1]!!
                parsedText = parsedText.replace(
                    markdownLink,
                    (result.groupValues[1])
                )
                // Keyed by URL, so two links to the same URL leave only one entry. Example: in "a
                // [b](u) c [d](v)" the label d sits at 12..12 in the raw text. By then removed is
                // 5, so it is stored as 7..7, while "d" is at index 6 in the stripped text "a b c
                // d".
                links[result.groupValues[2]] = MatchGroup(
                    linkGroup.value,
                    (linkGroup.range.first - removed)..(linkGroup.range.last - removed)
                )
                removed += markdownLink.length - result.groupValues[1].length
            }
        }

        return Pair(parsedText, links)
    }

    private fun buildSpannedText(text: String): SpannableString {
        val (parsedText, links) = parseLinks(text)

        val spannableString = SpannableString(parsedText)
        // Span bounds come from the label group's range, shifted back past earlier links but still
        // counting its own opening bracket.
        links.entries.forEach { link ->
            spannableString.setSpan(
                UrlClickableSpan(
                    link.key,
                    color,
                    onUrlClick
                ),
                link.value.range.first - 1,
                link.value.range.last,
                0
            )
        }

        return spannableString
    }
}
