/*
 * Carries a nullable standard retention Int plus nullable per-purpose and per-special-purpose maps
 * of Int values for JSON.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataRetention(
    val stdRetention: Int?,
    val purposes: Map<String, Int>?,
    val specialPurposes: Map<String, Int>?
)
