package io.privonor.wave

/**
 * Abstract base class for an entry with a numeric value, a key, a name and an enabled flag.
 */
abstract class NamedKeyValue(
    val value: Int,
    val key: String,
    val name: String,
    val isEnabled: Boolean
)
