/*
 * Holds a language id, privacy URL and optional legIntClaim text.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorURL(
    val langId: String,
    val privacy: String,
    val legIntClaim: String?
)
