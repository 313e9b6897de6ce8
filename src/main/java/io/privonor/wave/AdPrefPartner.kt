/*
 * Holds one partner's texts, links and switch state as an immutable data class, passing its id,
 * key, name and switch flag to the NamedKeyValue base.
 */
package io.privonor.wave

/**
 * The URLs, the descriptions and legInt may be null, while every title and text field is required.
 */
data class AdPrefPartner(
    val partnerId: Int,
    val partnerKey: String,
    val partnerName: String,
    val partnerSwitchEnabled: Boolean,
    val vendorUrl: String?,
    val privacyUrl: String?,
    val purposeTitle: String,
    val purposeDesc: String?,
    val specialPurposeTitle: String,
    val specialPurposeDesc: String?,
    val featureTitle: String,
    val featureDesc: String?,
    val specialFeatureTitle: String,
    val specialFeatureDesc: String?,
    val dataCategoryText: String,
    val privacyPolicyButtonText: String,
    val legInt: AdPartnerData?
): NamedKeyValue(partnerId, partnerKey, partnerName, partnerSwitchEnabled)
