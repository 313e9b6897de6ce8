/*
 * Supplies the node's VideoClicks child, or null when there is none.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class VideoClicksSupplier(private val node: Node) : () -> Node? {
    override fun invoke(): Node? = node.findChildByTag("VideoClicks")
}
