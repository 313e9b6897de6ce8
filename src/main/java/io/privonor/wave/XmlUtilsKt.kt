/*
 * XPath and DOM extension helpers that return Kotlin lists and nullable trimmed strings instead of
 * raw NodeLists and blank values.
 */
package io.privonor.wave

import org.w3c.dom.CharacterData
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

/**
 * Created once on first use and then shared by every selectNodes call.
 */
private val xpathInstance: XPath by lazy { XPathFactory.newInstance().newXPath() }

fun Node.selectNode(expression: String): Node? = selectNodes(expression).firstOrNull()

/**
 * A result that is not a NodeList yields an empty list.
 */
fun Node.selectNodes(expression: String): List<Node> {
    val nodes = xpath().evaluate(expression, this, XPathConstants.NODESET) as? NodeList
    return nodes?.toList().orEmpty()
}

/**
 * Missing or whitespace-only attributes give null.
 */
fun Node.getAttribute(name: String): String? =
    attributes?.getNamedItem(name)?.nodeValue?.trim()?.takeIf { it.isNotBlank() }

fun Node.getAttributeInt(name: String, default: Int): Int =
    getAttribute(name)?.toIntOrNull() ?: default

// Trimmed value of the first non-blank text or CDATA child
fun Node.getText(): String? =
    childNodes.toList()
        .firstOrNull { it is CharacterData && it.nodeValue?.isNotBlank() == true }
        ?.nodeValue?.trim()

fun Node.findChildByTag(tag: String): Node? =
    childNodes.toList().firstOrNull { it.nodeName == tag }

/**
 * Skips matching children that have no text and returns the first one that has some.
 */
fun Node.getChildText(tag: String): String? =
    childNodes.toList().firstNotNullOfOrNull { if (it.nodeName == tag) it.getText() else null }

fun Node.getChildTexts(vararg tags: String): List<String> =
    childNodes.toList()
        .filter { it.nodeName in tags }
        .mapNotNull { it.getText() }

private fun xpath(): XPath = xpathInstance

fun NodeList.toList(): List<Node> = (0 until length).map { item(it) }
