package io.privonor.wave.mediation.adapter

/**
 * Data class is used as privacy data exchange object between adapter and module.
 *
 * @param doNotSell possible values: true, false, null. Indicates the user's do-not-sell choice.
 * @param hasUserConsent possible values: true, false, null. Indicates if the user has given consent.
 * @param coppa possible values: true, false, null. indicates when a child is using an app.
 *
 */
data class AdapterPrivacyPreference(
    val doNotSell: Boolean? = null,
    val coppa: Boolean? = null,
    val hasUserConsent: Boolean? = null
)
