/*
 * Shared helpers for byte XOR with a text key, Base64 with whitespace trimming, quiet close and
 * flush, and UTC date formatting. It also converts a Bundle into a plain map and moves data
 * between Kotlin maps and lists and org.json objects. The JSON conversions recurse through nested
 * lists and maps in both directions and drop nulls and JSONObject.NULL.
 */
package io.bidmachine.analytics.internal.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import java.io.Closeable
import java.io.Flushable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The formatter is built on first use, with a fixed pattern, Locale.ROOT and UTC, so the output
 * does not depend on the device locale or time zone.
 */
private val dateFormatLazy = lazy {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
private val dateFormat by dateFormatLazy

/**
 * Byte i is XORed with key byte i mod key length. For a 5-byte value and a 2-byte key, key bytes
 * 0,1,0,1,0 are used, and applying the same key twice restores the input. The key must not be
 * empty, or the modulo divides by zero.
 */
internal fun xorWithKey(value: ByteArray, key: String): ByteArray {
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    return value.mapIndexed { index, byte ->
        (byte.toInt() xor keyBytes[index % keyBytes.size].toInt()).toByte()
    }.toByteArray()
}

/**
 * NO_WRAP keeps the output on one line with no inserted line breaks.
 */
internal fun base64Encode(data: String): String =
    Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/**
 * Encodes first, then trims any whitespace before the padding.
 */
internal fun encodeBase64Trimmed(data: String): String = trimBeforePadding(base64Encode(data))

/**
 * Trims before decoding, so surrounding whitespace in the part before '=' does not reach
 * Base64.decode.
 */
internal fun decodeBase64Trimmed(data: String): String = base64Decode(trimBeforePadding(data))

// Trims whitespace from the part before the first '=' and keeps the padding as it is.
internal fun trimBeforePadding(encodedBase64: String): String {
    if (encodedBase64.isEmpty()) return encodedBase64
    // For "  abc==", index is 5, so begin is "abc" and the result is "abc==". Whitespace after the
    // first '=' is not removed.
    val index = encodedBase64.indexOf("=")
    return when {
        index != -1 -> {
            val begin = encodedBase64.substring(0, index).trim()
            val tail = encodedBase64.substring(index)
            begin + tail
        }

        else -> encodedBase64.trim()
    }
}

/**
 * Base64.decode throws IllegalArgumentException on malformed input, so callers see that exception.
 */
internal fun base64Decode(encoded: String): String {
    val decodedBytes = Base64.decode(encoded, Base64.NO_WRAP)
    return String(decodedBytes, Charsets.UTF_8)
}

/**
 * Uses the same cyclic per-byte XOR as xorWithKey, with the same need for a non-empty key.
 */
internal fun xorWithStringKey(value: ByteArray, key: String): ByteArray {
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    return value.mapIndexed { index, byte ->
        (byte.toInt() xor keyBytes[index % keyBytes.size].toInt()).toByte()
    }.toByteArray()
}

/**
 * runCatching captures any exception from close into a failed Result instead of throwing it.
 */
internal fun Closeable.closeQuietly(): Result<Unit> =
    runCatching { close() }

internal fun Flushable.flushQuietly(): Result<Unit> =
    runCatching { flush() }

/**
 * Null values are skipped, and nested Bundles are converted recursively. Any type not listed is
 * stored as its toString(), so the map never holds null even though the return type allows it.
 */
internal fun Bundle.toPlainMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any>()
    for (key in this.keySet()) {
        when (val value = this.get(key)) {
            // Numeric
            is Int -> map[key] = value
            is Double -> map[key] = value
            is Float -> map[key] = value
            is Long -> map[key] = value
            // Text
            is String -> map[key] = value
            is CharSequence -> map[key] = value.toString()
            // Bool
            is Boolean -> map[key] = value
            // Nested bundle
            is Bundle -> map[key] = value.toPlainMap()
            // Byte and Short widen to Int, Char stays
            is Byte -> map[key] = value.toInt()
            is Char -> map[key] = value
            is Short -> map[key] = value.toInt()
            // Fallback
            else -> value?.let { map[key] = it.toString() }
        }
    }
    return map
}

/**
 * Entries whose key string is empty or whose value is null are left out. runCatching drops just
 * the single entry whose conversion or put throws, for example a NaN Double, and keeps the rest.
 */
internal fun Map<*, *>.toJsonObject(): JSONObject {
    val jsonObject = JSONObject()
    for ((key, value) in this) {
        runCatching {
            val keyString = key.toString()
            if (keyString.isNotEmpty() && value != null) {
                val normalizedValue = when (value) {
                    is List<*> -> value.toJsonArray()
                    is Map<*, *> -> value.toJsonObject()
                    else -> value
                }
                jsonObject.put(keyString, normalizedValue)
            }
        }
    }
    return jsonObject
}

/**
 * Nested lists and maps are converted recursively. Other values, including null, are handed to
 * JSONArray.put as they are.
 */
internal fun List<*>.toJsonArray(): JSONArray {
    val jsonArray = JSONArray()
    for (value in this) {
        when (value) {
            is List<*> -> jsonArray.put(value.toJsonArray())
            is Map<*, *> -> jsonArray.put(value.toJsonObject())
            else -> jsonArray.put(value)
        }
    }
    return jsonArray
}

/**
 * Values that are JSONObject.NULL are dropped, and nested objects and arrays become maps and
 * lists.
 */
internal fun JSONObject.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    val keys = keys().asSequence()
    for (key in keys) {
        val value = fromJsonValue(this.get(key))
        if (value != null) {
            map[key] = value
        }
    }
    return map
}

internal fun JSONArray.toList(): List<Any> {
    val list = mutableListOf<Any>()
    // Array elements that are JSONObject.NULL are skipped, so the list can be shorter than
    // length().
    for (i in 0 until this.length()) {
        val value = fromJsonValue(this.get(i))
        if (value != null) {
            list.add(value)
        }
    }
    return list
}

private fun fromJsonValue(value: Any?): Any? = when (value) {
    JSONObject.NULL -> null
    is JSONObject -> value.toMap()
    is JSONArray -> value.toList()
    else -> value
}

/**
 * For example, IllegalStateException("x") gives "java.lang.IllegalStateException: x", and with a
 * null message only the class name is returned.
 */
internal fun Throwable.describeThrowable(): String =
    message?.let { "${this::class.java.name}: $message" } ?: this::class.java.name

/**
 * The infix and binds tighter than !=, so this tests whether the masked flag is non-zero.
 */
internal fun Context.isDebuggable(): Boolean =
    applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

internal fun Date.formatDate(): String = dateFormat.format(this)
