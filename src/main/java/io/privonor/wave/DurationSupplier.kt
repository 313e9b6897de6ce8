/*
 * Supplies the text of the node's Duration child, or null when there is none.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class DurationSupplier(private val node: Node) : () -> String? {
    override fun invoke(): String? = node.findChildByTag("Duration")?.getText()
}
