/*
 * Supplies the nodes that the path MediaFiles/MediaFile selects under the node.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class MediaFilesSupplier(private val node: Node) : () -> List<Node> {
    override fun invoke(): List<Node> = node.selectNodes("MediaFiles/MediaFile")
}
