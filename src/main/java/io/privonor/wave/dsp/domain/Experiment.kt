/*
 * Describes one experiment by group, name and an optional type, all nullable.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Experiment(
    val group: String?,
    val name: String?,
    val type: String? = null
)
