/*
 * Holds an ad partner's legInt flag together with the titles, descriptions and explanation text
 * that go with it.
 */
package io.privonor.wave

data class AdPartnerData(
    val legIntEnabled: Boolean,
    val legIntListDesc: String,
    val consentLegTitle: String,
    val consentLegDesc: String,
    val legExplanationText: String,
    val legIntTitle: String,
) {
    /**
     * The custom toString prints the label AdPartnerLegInt instead of the class name, so logs show
     * that prefix.
     */
    override fun toString(): String {
        return "AdPartnerLegInt(legIntEnabled=$legIntEnabled, legIntListDesc=$legIntListDesc, consentLegTitle=$consentLegTitle, consentLegDesc=$consentLegDesc, legExplanationText=$legExplanationText, legIntTitle=$legIntTitle)"
    }
}
