package io.privonor.wave.dsp.domain

import io.privonor.wave.JsonClass

/**
 * id, bidId and impressionId are required; exchangeName defaults to null.
 */
@JsonClass
data class Auction(
    val id: String,
    val bidId: String,
    val impressionId: String,
    val exchangeName: String? = null
)
