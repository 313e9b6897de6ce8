/*
 * Holds one vendor record read from JSON: its id and name, lists of purpose, feature and
 * declaration ids, cookie and storage facts, and its URL entries. The two mutable flags, enabled
 * and legIntEnabled, start false.
 */
package io.privonor.wave.tcf

import io.privonor.wave.ConsentCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vendor(
    val id: Int,
    val name: String,
    val purposes: List<Int>?,
    val legIntPurposes: List<Int>?,
    val flexiblePurposes: List<Int>?,
    val specialPurposes: List<Int>?,
    val features: List<Int>?,
    val specialFeatures: List<Int>?,
    val cookieMaxAgeSeconds: Int?,
    val usesCookies: Boolean,
    val cookieRefresh: Boolean,
    val usesNonCookieAccess: Boolean,
    val dataRetention: DataRetention?,
    val urls: List<VendorURL>,
    val dataDeclaration: List<Int>?,
    val deviceStorageDisclosureUrl: String?,
    var enabled: Boolean = false,
    var legIntEnabled: Boolean = false
) {
    fun getItemsByType(type: ConsentCategory): List<Int>? {
        return when (type) {
            ConsentCategory.PURPOSES -> {
                // Purposes and legIntPurposes are merged into a set, so duplicates drop and the
                // first occurrence sets the order: [1,2] with [2,3] gives [1,2,3]. A null purposes
                // list returns null even when legIntPurposes has entries.
                purposes?.toMutableSet()?.apply {
                    addAll(legIntPurposes?.toSet() ?: emptySet())
                }?.toList()
            }
            ConsentCategory.SPECIAL_PURPOSES -> specialPurposes
            ConsentCategory.FEATURES -> features
            ConsentCategory.SPECIAL_FEATURES -> specialFeatures
        }
    }
}
