/*
 * Vendor record; enabled (mutable) and isGoogle default to false when absent.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalVendor(
    val id: Int,
    val name: String,
    val pp: String,
    var enabled: Boolean = false,
    val isGoogle: Boolean = false,
)
