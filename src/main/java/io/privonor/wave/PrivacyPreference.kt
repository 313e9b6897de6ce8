package io.privonor.wave

/** The user's privacy choices as ConsentPreferences holds them; null where none was made. */
data class PrivacyPreference(
    val doNotSell: Boolean?,
    val coppa: Boolean?,
    val userConsent: Boolean?,
)
