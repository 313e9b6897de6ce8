/*
 * Holds three version numbers, an update date and string-keyed maps of detail models, stacks, data
 * categories and vendors; purposes, stacks and vendors are always present, the other maps may be
 * null.
 */
package io.privonor.wave.tcf

import io.privonor.wave.ConsentCategory
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GVLModel(
    val gvlSpecificationVersion: Int,
    val vendorListVersion: Int,
    val tcfPolicyVersion: Int,
    val lastUpdated: Date,
    val purposes: Map<String, GVLDetailModel>,
    val specialPurposes: Map<String, GVLDetailModel>?,
    val features: Map<String, GVLDetailModel>?,
    val specialFeatures: Map<String, GVLDetailModel>?,
    val stacks: Map<String, Stack>,
    val dataCategories: Map<String, DataCategory>?,
    val vendors: Map<String, Vendor>
) {
    /**
     * Picks the map matching the category. The when has no else, so a new ConsentCategory value
     * stops compilation until it gets a branch; only PURPOSES never yields null.
     */
    fun getByType(type: ConsentCategory): Map<String, GVLDetailModel>? =
        when (type) {
            ConsentCategory.PURPOSES -> purposes
            ConsentCategory.SPECIAL_PURPOSES -> specialPurposes
            ConsentCategory.FEATURES -> features
            ConsentCategory.SPECIAL_FEATURES -> specialFeatures
        }
}
