/*
 * Supplies the text of the node's CompanionClickThrough child, or null.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class CompanionClickThroughSupplier(private val node: Node) : () -> String? {
    override fun invoke(): String? = node.getChildText("CompanionClickThrough")
}
