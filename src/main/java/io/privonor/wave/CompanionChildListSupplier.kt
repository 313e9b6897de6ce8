/*
 * Parses every child node through the companion resource factory and drops the ones it returns
 * null for.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class CompanionChildListSupplier(private val node: Node) : () -> List<CompanionResource> {
    override fun invoke(): List<CompanionResource> =
        node.childNodes.toList().mapNotNull { CompanionResource.factory.parse(it) }
}
