/*
 * Supplies the texts of the node's CompanionClickTracking children as a list.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class CompanionClickTrackingSupplier(private val node: Node) : () -> List<String> {
    override fun invoke(): List<String> = node.getChildTexts("CompanionClickTracking")
}
