package io.privonor.wave.tcf

import io.privonor.wave.JsonClass

/**
 * Localised privacy link for a vendor; legIntClaim is the only optional field.
 */
@JsonClass
data class VendorURL(
    val langId: String,
    val privacy: String,
    val legIntClaim: String?
)
