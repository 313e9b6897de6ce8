/*
 * Small helpers for multimaps and URI query strings.
 */
package io.privonor.wave

import android.net.Uri

fun <K, V> MutableMap<K, MutableSet<V>>.addToMultiMap(key: K, vararg value: V) {
    // The set drops duplicate values.
    this.getOrPut(key) { mutableSetOf() }.addAll(value)
}

fun Uri.parseQueryParameters(): MutableMap<String, String> {
    val queryParameters = mutableMapOf<String, String>()
    queryParameterNames?.forEach { rawKey ->
        val rawValue = getQueryParameters(rawKey).joinToString(",")
        queryParameters[rawKey] = rawValue
    }
    return queryParameters
}
