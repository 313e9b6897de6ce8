/*
 * Holds an id, name, description and illustrations, with two mutable flags defaulting to false.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GVLDetailModel(
    val id: Int,
    val name: String,
    val description: String,
    val illustrations: List<String>,
    var enabled: Boolean = false,
    var legIntEnabled: Boolean = false
)
