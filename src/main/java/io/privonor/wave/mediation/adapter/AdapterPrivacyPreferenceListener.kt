package io.privonor.wave.mediation.adapter

/**
 * This interface allows to bind to changes of privacy consent choices done by user.
 */
fun interface AdapterPrivacyPreferenceListener {

    /**
     * Module should call this method when consent choices of the user was changed.
     * @param preference only those fields that were changed should have value
     */
    fun onPrivacyPreferenceChange(preference: AdapterPrivacyPreference)
}
