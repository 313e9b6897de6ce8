/*
 * Holds the optional app ID, an optional extra string and the required privacy preference that an
 * adapter initializer receives.
 */
package io.privonor.wave.mediation.adapter.init

import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference

data class AdapterInitializationConfig(
    val appId: String? = null,
    val extra: String? = null,
    val privacyPreference: AdapterPrivacyPreference,
)
