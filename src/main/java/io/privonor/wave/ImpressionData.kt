/*
 * Holds the details of one impression: every field is optional except time, which defaults to
 * DateUtils2.now() when the object is built.
 */
package io.privonor.wave

import io.privonor.wave.api.shared.placement.v1.PlacementType

data class ImpressionData(
    val time: Long = DateUtils2.now(),
    val cpi: String? = null,
    val cpm: String? = null,
    val auctionId: String? = null,
    val dsp: String? = null,
    val placementId: String? = null,
    val placementType: PlacementType? = null,
    val creativeId: String? = null
)
