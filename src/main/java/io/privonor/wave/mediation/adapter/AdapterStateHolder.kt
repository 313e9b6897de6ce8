/*
 * Keeps one state per pair of adapter manifest and ad type in a map, filled by registration and
 * initialization calls and read by the lookup methods. A later write replaces the earlier entry
 * for the same pair, so registering enabled adapters first marks every ad type not available, and
 * a successful initialization then upgrades only the types the registry supplies. Pairs never
 * written read as NotEnabled.
 */
package io.privonor.wave.mediation.adapter

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException
import io.privonor.wave.mediation.adapter.init.AdapterRegistry

class AdapterStateHolder {
    private val adaptersState = mutableMapOf<Pair<AdapterManifest, AdType>, AdapterState>()

    internal fun adapterInitializationFailed(manifest: AdapterManifest, exception: AdapterInitializationException) {
        // A failure overwrites every ad type of that manifest, including ones already marked
        // Available.
        adaptersState += AdType.entries.map { manifest to it }
            .associateWith { AdapterState.InitializationError(exception) }
    }

    internal fun adapterInitialized(appId: String?, extraKey: String?, registry: AdapterRegistry) {
        registry.adapters.forEach { (type, adapter) ->
            adaptersState += (registry.adapterManifest to type) to AdapterState.Available(
                appId,
                extraKey,
                adapter,
                registry.bidInfoProvider
            )
        }
    }

    internal fun getAdapter(manifest: AdapterManifest, type: AdType): Adapter? =
        (adaptersState[manifest to type] as? AdapterState.Available)?.adapter

    internal fun getAdapterBidInfo(manifest: AdapterManifest, type: AdType, listener: AdapterBidInfoListener) {
        // A missing entry or any state other than Available fails the listener at once with
        // AdapterNotAvailable.
        when (val state = adaptersState[manifest to type]) {
            is AdapterState.Available -> state.bidInfo(listener)
            else -> listener.onFailure(AdapterBidInfoFailureException.AdapterNotAvailable)
        }
    }

    /**
     * Returns appId paired with extraKey, either of which may be null, or null when the pair is
     * not Available.
     */
    internal fun getAdapterCredentials(manifest: AdapterManifest, type: AdType) =
        (adaptersState[manifest to type] as? AdapterState.Available)?.let { it.appId to it.extraKey }

    internal fun getAdapterState(manifest: AdapterManifest, type: AdType) =
        adaptersState[manifest to type] ?: AdapterState.NotEnabled

    internal fun getAvailableAdapters() = adaptersState.filterValues { it is AdapterState.Available }.map { it.key }

    internal fun registerEnabledAdapters(adapters: List<AdapterManifest>) {
        adapters.forEach { manifest ->
            adaptersState += AdType.entries.map { manifest to it }
                .associateWith { AdapterState.AdTypeAdapterNotAvailable }
        }
    }
}
