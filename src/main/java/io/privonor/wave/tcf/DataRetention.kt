package io.privonor.wave.tcf

import io.privonor.wave.JsonClass

/**
 * Every field is nullable, so a document that omits any or all of them still parses.
 */
@JsonClass
internal data class DataRetention(
    val stdRetention: Int?,
    val purposes: Map<String, Int>?,
    val specialPurposes: Map<String, Int>?
)
