/*
 * Campaign details parsed by Moshi. All four fields are nullable, so any of them may be null.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Campaign(
    val id: String?,
    val creativeId: String?,
    val appBundle: String?,
    val language: String?
)
