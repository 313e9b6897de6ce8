/*
 * Each call creates a MediationPrivacyPreferenceNotifier given ServiceLocator.privacyStore.
 */
package io.privonor.wave

import io.privonor.wave.mediation.MediationPrivacyPreferenceNotifier

internal object MediationPrivacyPreferenceNotifier2 : () -> MediationPrivacyPreferenceNotifier by {
    MediationPrivacyPreferenceNotifier(ServiceLocator.privacyStore)
}
