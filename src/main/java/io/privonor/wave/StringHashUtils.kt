package io.privonor.wave

import java.util.Locale

fun String.capitalize(): String =
    if (this.isNotEmpty())
        this[0].let { firstChar ->
            (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString())
        } + this.substring(1)
    else
        this

fun String.md5(): String = hash("MD5")

fun String.sha1(): String = hash("SHA-1")

fun String.sha256(): String = hash("SHA-256")

/**
 * Extension function for [String] objects that produces a hexadecimal hash of the string content.
 * Empty input and hashing failures both yield an empty string.
 *
 * @receiver [String] content to hash
 * @param algo [String] representing a hashing algorithm supported by [java.security.MessageDigest]
 *
 * @return hash representing the current text in String format
 */
fun String.hash(algo: String): String =
    "".takeIf { this.isEmpty() }
        ?: run {
            tryOptional(true) {
                java.security.MessageDigest.getInstance(algo).run {

                    update(toByteArray())
                    java.math.BigInteger(1, digest()).toString(16)
                }
            }
        } ?: ""
