package com.renlarix.videoplayer.model.utils

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Encodes [value] as one URI component: everything but letters, digits and - _ . ! ~ * ' ( ) is
 * percent-encoded as UTF-8.
 */
fun encodeUriComponent(value: String): String =
    URLEncoder.encode(value, "UTF-8")
        .replace("+", "%20")
        .replace("%21", "!")
        .replace("%27", "'")
        .replace("%28", "(")
        .replace("%29", ")")
        .replace("%7E", "~")

@JvmName("encodeUriComponentOf")
fun String.encodeUriComponent(): String = encodeUriComponent(this)

/** Each value encoded, joined by commas. */
fun Collection<String>.encodeUriComponent(): String = joinToString(",") { encodeUriComponent(it) }

fun Collection<Enum<*>>.enumCollectionToString(): String = joinToString(",")

/** Now, in ISO 8601 with milliseconds and the zone offset. */
val iso8601Timestamp: String
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date())
