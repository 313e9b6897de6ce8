/*
 * Turns a JSON element into a compact URL parameter value. Objects become parenthesised key:value
 * lists, arrays become List(...), and primitive text and keys are URL-encoded as UTF-8 form text.
 * The overloads call each other recursively, dispatched by type from the JsonElement overload. For
 * example, {"a":[1,"x y"],"b":""} becomes (a:List(1,x+y),b:''). A comma inside a string is encoded
 * as %2C, so it cannot be mistaken for a separator.
 */
package com.linkedin.audiencenetwork.core.internal

import java.net.URLEncoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object RestliEncoder {
    private val restliUrlListDeclaration = "List"
    private val restliUrlObjectStart = "("
    private val restliUrlObjectEnd = ")"
    private val restliUrlParamSeparator = ","
    private val restliUrlKeyValueSeparator = ":"
    private val restliUrlEmptyString = "\'\'"

    /**
     * URL encodes string.
     */
    private fun encode(stringToEncode: String): String {
        return URLEncoder.encode(stringToEncode, "UTF-8")
    }

    /**
     * Recursive encoding method for [JsonArray] types.
     */
    private fun encode(list: List<JsonElement>): String {
        return "$restliUrlListDeclaration$restliUrlObjectStart${
            list.map { encode(it) }.joinToString(restliUrlParamSeparator)
        }$restliUrlObjectEnd"
    }

    /**
     * Recursive encoding method for [JsonObject] types.
     */
    private fun encode(map: Map<String, JsonElement>): String {
        return "$restliUrlObjectStart${
            map.entries.map {
                listOf(
                    encode(it.key),
                    restliUrlKeyValueSeparator,
                    encode(it.value)
                ).joinToString("")
            }.joinToString(restliUrlParamSeparator)
        }$restliUrlObjectEnd"
    }

    /**
     * Recursive encoding method for generic [JsonElement] types.
     */
    private fun encode(parameter: JsonElement): String? {
        // Empty primitive content is written as two single quotes, so an empty value still has a
        // visible token. Any other content, including the text of numbers and booleans, is
        // URL-encoded.
        return when (parameter) {
            is JsonPrimitive -> if (parameter.content.isEmpty()) restliUrlEmptyString else encode(parameter.content)
            is JsonArray -> encode(parameter.toList())
            is JsonObject -> encode(parameter.toMap())
            else -> null
        }
    }

    /**
     * Get the encoded value of the url parameter value.
     */
    fun getEncodedValue(value: JsonElement): String {
        // Any exception thrown while encoding, or a null result, yields the empty-string token
        // instead of propagating.
        return try {
            encode(value)
        } catch (exception: Exception) {
            null
        } ?: restliUrlEmptyString
    }
}
