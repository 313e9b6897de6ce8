/*
 * Builds the adapter config list from the SDK's remote config and hands it to callers once it
 * exists. A value cached in RemoteConfig is used at once when the repository is constructed;
 * otherwise the first config event sets it and runs every queued callback. Each non-null event is
 * also written back to the cache, but it replaces the in-memory value only when none was set, so a
 * new list takes effect when a later instance reads the cache.
 */
package io.privonor.wave.mediation.adapter.config

import io.privonor.wave.RemoteConfig
import io.privonor.wave.SdkEventHub
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.mediation.AdapterManifest

class AdapterConfigRepository(
    private val waveLifecycle: SdkEventHub,
    private val sharedPref: RemoteConfig,
) {
    private var currentConfig: AdaptersConfigWrapper? = sharedPref[
        CONFIG_PREFERENCE_KEY,
        AdaptersConfigWrapper::class.java
    ]
    private val adaptersConfigListeners: MutableList<(List<AdapterConfig>) -> Unit> = mutableListOf()

    /**
     * This must stay after the property declarations, because Kotlin runs initializers in textual
     * order and the registered callback reads currentConfig and the listener list.
     */
    init {
        fetchLatestConfig()
    }

    private fun fetchLatestConfig() {
        waveLifecycle.addConfigListener {
            val wrapper = if (it != null) {
                // Entries without a name are dropped, and an PRIVONOR entry is always appended, so
                // the list is never empty.
                val configs = it.adapter_configs
                    .filter { adapterConfig -> adapterConfig.name != null }
                    .map { adapterConfig ->
                        AdapterConfig(
                            manifest = adapterConfig.name!!.toAdapterManifest(),
                            appId = adapterConfig.app_id,
                            extra = adapterConfig.extra,
                            timeout = adapterConfig.init_timeout
                                ?: AdapterConfig.DEFAULT_INIT_TIMEOUT
                        )
                    }
                    .plus(AdapterConfig(AdapterManifest.PRIVONOR))

                AdaptersConfigWrapper(configs = configs).also {
                    sharedPref.put(
                        CONFIG_PREFERENCE_KEY,
                        it,
                        AdaptersConfigWrapper::class.java
                    )
                }
            } else {
                // A null event gives a list holding only the PRIVONOR entry, and this list is not
                // persisted.
                AdaptersConfigWrapper(configs = listOf(AdapterConfig(AdapterManifest.PRIVONOR)))
            }

            // Later events never overwrite a value that is already set, and clearing the queue
            // means each queued callback runs at most once.
            if (currentConfig == null) {
                currentConfig = wrapper
                for (config in adaptersConfigListeners) {
                    config(wrapper.configs)
                }
                adaptersConfigListeners.clear()
            }
        }
    }

    /**
     * Unrecognised bidding networks fall back to PRIVONOR, which can give duplicate PRIVONOR entries.
     */
    private fun AdvancedBidding.toAdapterManifest() = when (this) {
        AdvancedBidding.VUNGLE -> AdapterManifest.VUNGLE
        AdvancedBidding.META -> AdapterManifest.META
        AdvancedBidding.PANGLE -> AdapterManifest.PANGLE
        AdvancedBidding.MINTEGRAL -> AdapterManifest.MINTEGRAL
        else -> AdapterManifest.PRIVONOR
    }

    /**
     * Runs the action at once with the current list when one exists; otherwise queues it until the
     * first config event.
     */
    internal fun onAdaptersConfigReady(action: (List<AdapterConfig>) -> Unit) {
        val current = currentConfig
        if (current != null) {
            action(current.configs)
        } else {
            adaptersConfigListeners += action
        }
    }

    companion object {
        private const val CONFIG_PREFERENCE_KEY = "io.privonor.wave.ADAPTERS_CONFIG_KEY"
    }
}
