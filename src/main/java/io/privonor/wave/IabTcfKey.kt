/*
 * Names the SharedPreferences keys that the consent code reads and writes. The enum values carry
 * the standard IABTCF_ keys of the IAB Transparency and Consent Framework. The companion holds
 * keys with the io.privonor_ prefix that fall outside that set, plus fixed numbers and
 * brace-wrapped text tokens. Each enum value exposes its stored key through key, which differs
 * from the constant's own name: GdprApplies maps to IABTCF_gdprApplies. Lookups must therefore use
 * key, not name.
 */
package io.privonor.wave

/**
 * Set of strings written in the Shared Preferences, associated to a personalized info.
 */
enum class IabTcfKey(val key: String) {

    CmpSdkID("IABTCF_CmpSdkID"),
    CmpSdkVersion("IABTCF_CmpSdkVersion"),
    PolicyVersion("IABTCF_PolicyVersion"),
    GdprApplies("IABTCF_gdprApplies"),
    PublisherCC("IABTCF_PublisherCC"),
    PurposeOneTreatment("IABTCF_PurposeOneTreatment"),
    UseNonStandardTexts("IABTCF_UseNonStandardTexts"),
    TCString("IABTCF_TCString"),
    VendorConsents("IABTCF_VendorConsents"),
    VendorLegitimateInterests("IABTCF_VendorLegitimateInterests"),
    PurposeConsents("IABTCF_PurposeConsents"),
    PurposeLegitimateInterests("IABTCF_PurposeLegitimateInterests"),
    SpecialFeaturesOptIns("IABTCF_SpecialFeaturesOptIns"),
    GoogleAdditionalConsent("IABTCF_AddtlConsent");

    companion object {

        const val CMP_PRIVONOR_ID = 409

        /**
         * Built from values() on first access and then reused, since values() returns a fresh
         * array on each call.
         */
        private val TCFConstantsList by lazy(IabTcfKey::values)

        // keys not provided by an iabtcf cmp
        const val CURRENT_CONFIG_VERSION = "io.privonor_CURRENT_CONFIG_VERSION"
        const val NEED_TO_SHOW_UPDATED_CONSENT_SCREEN =
            "io.privonor_NEED_TO_SHOW_UPDATED_CONSENT_SCREEN"
        const val ADDITIONAL_VENDORS_CONSENTS = "io.privonor_ADDITIONAL_VENDORS_CONSENTS"
        const val TCF_MODIFICATION = "io.privonor_TCF_MODIFICATION"
        const val CMP_AVAILABLE = "io.privonor_CMP_AVAILABLE"
        const val TCF_MODEL = "io.privonor_TCF_MODEL"
        const val AD_PREFS_BUTTON_VISIBLE = "io.privonor_AD_PREFS_BUTTON_VISIBLE"

        const val TC_STRING_VERSION = 2
        /**
         * These three are literal tokens, braces included; this file performs no substitution of
         * them.
         */
        const val PARTNER_NUMBER = "{partners-number}"
        const val PUBLISHER_PP_URL = "{publisher-pp-url}"
        const val LIST_OF_PURPOSES_AND_SPECIAL_FEATURES =
            "{list-of-purposes-and-special-features}"

    }
}
