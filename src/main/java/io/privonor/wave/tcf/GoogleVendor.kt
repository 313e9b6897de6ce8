/*
 * One vendor entry mapped to and from JSON; enabled defaults to false.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleVendor(
    val id: Int,
    val name: String,
    val pp: String,
    val otherPartnerId: Int?,
    var enabled: Boolean = false
)
