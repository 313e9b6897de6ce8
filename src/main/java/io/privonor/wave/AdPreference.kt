package io.privonor.wave

/**
 * One purpose, special purpose, feature or special feature of the vendor list as the ad
 * preferences screen shows it (built by TcfConsentHelper, one ToggleItem row each).
 */
data class AdPreference(
    val id: String,
    val title: String,
    val purpose: ConsentCategory,
    val enabled: Boolean,
    val legIntEnabled: Boolean,
    val usesLegitimateInterest: Boolean,
    val vibisbilityMask: Boolean,
    val descriptions: String,
    val vendors: String?,
    val hasExamples: Boolean,
    val legitimateInterestDescription: String?,
    val legitimateInterestsSubtitle: String?,
    val isPurpose: Boolean,
) {
    val type: ConsentCategory get() = purpose
    val key: String get() = id
    val titleText: String get() = title
    val description: String get() = descriptions

    /** Only purposes and special features can be switched by the user. */
    val switchVisible: Boolean get() = vibisbilityMask
    val switchEnabled: Boolean get() = enabled
    val isItemSwitchVisible: Boolean get() = vibisbilityMask
    val isItemSwitchChecked: Boolean get() = enabled

    val isLearnMoreVisible: Boolean get() = hasExamples
    val hasLegitimateInterest: Boolean get() = usesLegitimateInterest
    val isLegitimateInterestEnabled: Boolean get() = legIntEnabled

    fun hasVendorPurpose(): Boolean = vendors != null
    fun getVendorPurpose(): String? = vendors
    fun getLegitimateInterestLabel(): String? = legitimateInterestsSubtitle
}
