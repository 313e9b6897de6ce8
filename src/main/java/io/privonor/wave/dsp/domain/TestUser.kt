package io.privonor.wave.dsp.domain

import io.privonor.wave.JsonClass

/**
 * Both flags stay nullable so an absent key can be told apart from false.
 */
@JsonClass
data class TestUser(
    val active: Boolean?,
    val realistic: Boolean?
)
