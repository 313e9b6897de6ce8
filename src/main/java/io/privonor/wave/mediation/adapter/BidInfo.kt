package io.privonor.wave.mediation.adapter

/**
 * Holder for basic information about bidding.
 *
 */
data class BidInfo(
    val bidToken: String?
)
