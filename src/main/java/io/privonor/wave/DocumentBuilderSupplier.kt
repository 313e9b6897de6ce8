/*
 * Creates a new DOM document builder on each call, with external entity and external DTD loading
 * switched off where the parser accepts those features.
 */
package io.privonor.wave

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory

internal object DocumentBuilderSupplier : () -> DocumentBuilder {
    override fun invoke(): DocumentBuilder {
        val factory = DocumentBuilderFactory.newInstance()
        // Turn off external entities and DTDs where the platform parser supports these features
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        // Because of runCatching, a feature the parser rejects is skipped rather than thrown, and
        // the builder is still returned.
        return factory.newDocumentBuilder()
    }
}
