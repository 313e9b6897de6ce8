package io.privonor.wave.mediation.adapter.init

import io.privonor.wave.ad.AdType
import io.privonor.wave.WaveLogger
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.Adapter
import io.privonor.wave.mediation.adapter.AdapterBidInfoProvider
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener

/**
 * Registry of mediation adapters, keyed by ad type.
 */
class AdapterRegistry(
    val adapterManifest: AdapterManifest,
    val privacyPreferenceListener: AdapterPrivacyPreferenceListener = AdapterPrivacyPreferenceListener {},
    val bidInfoProvider: AdapterBidInfoProvider,
) {
    /**
     * Maps ad type to its [Adapter]
     */
    val adapters = mutableMapOf<AdType, Adapter>()

    /**
     * Registers an adapter specific to the [AdType].
     */
    fun register(type: AdType, adapter: Adapter): AdapterRegistry {
        // The adapter's own type must match the key, so a lookup by ad type never returns an
        // adapter built for another type.
        if (type != adapter.type) {
            // A mismatch is only logged; the registry is returned unchanged so chained calls keep
            // going.
            WaveLogger.instance.logWarning("Provided adapter in registry does not have a valid type, Expected: $type, Provided: ${adapter.type}")
            return this
        }

        // A second adapter for the same type replaces the first.
        adapters[type] = adapter
        return this
    }
}
