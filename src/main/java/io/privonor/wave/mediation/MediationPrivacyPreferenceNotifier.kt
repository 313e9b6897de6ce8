/*
 * Fans consent changes out to adapters. initialize subscribes to the consent provider, and every
 * change it reports is turned into an AdapterPrivacyPreference and handed to each listener
 * registered so far. Adapters register through registerListener after successful initialization;
 * because listeners are kept in a set, equal listeners are stored once.
 */
package io.privonor.wave.mediation

import io.privonor.wave.ConsentPreferences
import io.privonor.wave.PrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener

class MediationPrivacyPreferenceNotifier(private val privacyPreferenceProvider: ConsentPreferences) {

    private val listeners = mutableSetOf<AdapterPrivacyPreferenceListener>()

    private fun notifyListeners(preference: PrivacyPreference) {
        // A new AdapterPrivacyPreference is built for each listener from the same change.
        listeners.forEach { it.onPrivacyPreferenceChange(toAdapterPrivacyPreference(preference)) }
    }

    private fun toAdapterPrivacyPreference(preference: PrivacyPreference): AdapterPrivacyPreference {
        return AdapterPrivacyPreference(
            doNotSell = preference.doNotSell,
            coppa = preference.coppa,
            hasUserConsent = preference.userConsent
        )
    }

    fun initialize() {
        privacyPreferenceProvider.addListener { notifyListeners(it) }
    }

    fun registerListener(listener: AdapterPrivacyPreferenceListener) {
        listeners.add(listener)
    }
}
