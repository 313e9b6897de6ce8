/*
 * Configuration holding two string-keyed vendor maps, an opt-in screen description and a GVLModel.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TCFConfig(
    val additionalVendors: Map<String, AdditionalVendor>,
    val googleVendors: Map<String, GoogleVendor>,
    val optInScreenMainDescription: String,
    val gvl: GVLModel
)
