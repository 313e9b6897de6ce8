package io.privonor.wave.dsp.domain

import io.privonor.wave.JsonClass

/**
 * All fields are nullable with no defaults, so any of them may be absent.
 */
@JsonClass
internal data class Campaign(
    val id: String?,
    val creativeId: String?,
    val appBundle: String?,
    val language: String?
)
