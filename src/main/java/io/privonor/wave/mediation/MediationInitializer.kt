/*
 * Starts every configured mediation adapter and signals the event hub once all have finished.
 * invoke subscribes the privacy notifier, then waits for adapter configs. Each config's
 * initializer class is loaded by reflection and started with a listener bounded by the config's
 * timeout. Success and failure both update the state holder and remove the manifest from the
 * pending list, and the removal that empties the list calls dispatchMediation. The hub callback
 * registered at construction logs the available adapters.
 */
package io.privonor.wave.mediation

import android.content.Context
import io.privonor.wave.ConsentPreferences
import io.privonor.wave.SdkEventHub
import io.privonor.wave.WaveLogger
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener
import io.privonor.wave.mediation.adapter.init.AdapterInitializer
import io.privonor.wave.mediation.adapter.init.AdapterRegistry
import io.privonor.wave.threading.cpuExecutor

class MediationInitializer(
    private val context: Context,
    private val adapterConfigRepository: AdapterConfigRepository,
    private val adapterStateHolder: AdapterStateHolder,
    private val privacyPreferenceProvider: ConsentPreferences,
    private val mediationPrivacyPreferenceNotifier: MediationPrivacyPreferenceNotifier,
    private val waveLifecycle: SdkEventHub
) {

    /**
     * Manifests still awaiting an outcome; the list is filled before any initializer runs and
     * loses one entry per outcome, under its own monitor in the callbacks.
     */
    private val pendingInitializationAdapters = mutableListOf<AdapterManifest>()

    init {
        waveLifecycle.register {
            // The keys of groupBy on the first pair element give each distinct first value once,
            // however many entries share it.
            WaveLogger.logInfo(
                "Wave Initialization Completed Successfully.\n" +
                        "Available Adapters: ${adapterStateHolder.getAvailableAdapters().groupBy { it.first }.keys}"
            )
        }
    }

    private fun checkForInitializationCompletion() {
        if (pendingInitializationAdapters.isEmpty()) {
            waveLifecycle.dispatchMediation()
        }
    }

    /**
     * Returns null when the class is missing, has no usable no-argument constructor, throws while
     * constructing, or does not implement AdapterInitializer; all exceptions are swallowed and the
     * caller reports NotImplemented.
     */
    private fun createAdapterInitializerInstance(manifest: AdapterManifest): AdapterInitializer? {
        val clazz = try {
            Class.forName(manifest.initializerClass)
        } catch (_: ClassNotFoundException) {
            null
        }
        if (clazz != null) {
            try {
                val instance = clazz.newInstance()
                if (instance is AdapterInitializer) {
                    return instance
                }
            } catch (_: Exception) {
            }
        }
        return null
    }

    private fun initializeAdapters() {
        adapterConfigRepository.onAdaptersConfigReady { configs ->
            adapterStateHolder.registerEnabledAdapters(configs.map { it.manifest })
            // Every manifest is pending before the first initializer starts, so an adapter that
            // finishes synchronously cannot empty the list while others are still unadded.
            pendingInitializationAdapters.addAll(configs.map { it.manifest })
            // With no configs nothing would ever be removed, so completion is checked directly
            // here and dispatch happens at once.
            if (configs.isEmpty()) checkForInitializationCompletion()
            configs.forEach { c ->
                val initializer = createAdapterInitializerInstance(c.manifest)
                if (initializer != null) {
                    WaveLogger.logError("Requesting for ${c.manifest.tag} adapter initialization")
                    initializer.initialize(
                        context,
                        toInitializationConfig(c),
                        object : StateFullAdapterInitializationListener(c.timeout) {
                            override fun success(registry: AdapterRegistry) {
                                onSuccessFullAdapterInitialization(
                                    c.appId,
                                    c.extra,
                                    registry
                                )
                            }

                            override fun failure(exception: AdapterInitializationException) {
                                onFailedAdapterInitialization(c.manifest, exception)
                            }
                        }
                    )
                } else {
                    // A manifest without a loadable initializer is treated as failed, which keeps
                    // the pending count consistent.
                    onFailedAdapterInitialization(
                        c.manifest,
                        AdapterInitializationException.NotImplemented
                    )
                }
            }
        }
    }

    private fun onFailedAdapterInitialization(
        manifest: AdapterManifest,
        exception: AdapterInitializationException
    ) {
        WaveLogger.logWarning("${manifest.tag} adapter initialization failed", exception)
        // The state update, the removal and the empty check run as one step under the list's lock,
        // so only the callback that removes the last manifest dispatches.
        synchronized(pendingInitializationAdapters) {
            adapterStateHolder.adapterInitializationFailed(manifest, exception)
            pendingInitializationAdapters.remove(manifest)
            checkForInitializationCompletion()
        }
    }

    private fun onSuccessFullAdapterInitialization(
        appId: String?,
        extraKey: String?,
        registry: AdapterRegistry
    ) {
        WaveLogger.logError(
            "${registry.adapterManifest.tag} adapter was successfully initialized;" +
                    " Types: ${registry.adapters.entries.map { it.key }}"
        )
        synchronized(pendingInitializationAdapters) {
            adapterStateHolder.adapterInitialized(appId, extraKey, registry)
            // Later consent changes reach this adapter through the notifier's set.
            mediationPrivacyPreferenceNotifier.registerListener(registry.privacyPreferenceListener)
            pendingInitializationAdapters.remove(registry.adapterManifest)
            checkForInitializationCompletion()
        }
    }

    /**
     * Reads the current consent values once per adapter; changes after this point arrive only
     * through the registered privacy listener.
     */
    private fun toInitializationConfig(config: AdapterConfig): AdapterInitializationConfig {
        return with(privacyPreferenceProvider) {
            AdapterInitializationConfig(
                appId = config.appId,
                extra = config.extra,
                privacyPreference = AdapterPrivacyPreference(
                    doNotSell = getDoNotSell(),
                    coppa = getCoppa(),
                    hasUserConsent = getUserConsent()
                )
            )
        }
    }

    internal operator fun invoke() {
        // The notifier subscribes to the consent provider before adapters start, so adapter
        // listeners registered on success receive every later change.
        mediationPrivacyPreferenceNotifier.initialize()
        initializeAdapters()
    }

    // Delivers only the first result; reports a timeout failure if none arrives in time
    internal abstract class StateFullAdapterInitializationListener(timeout: Long) :
        AdapterInitializationListener {

        /**
         * Cleared by the first onSuccess or onFailure to take the lock; any later call, including
         * the timeout, returns early.
         */
        private var active = true

        init {
            cpuExecutor(timeout) {
                onFailure(AdapterInitializationException.Timeout)
            }
        }

        fun deActive() {
            active = false
        }

        fun isActive(): Boolean {
            return active
        }

        abstract fun success(registry: AdapterRegistry)

        abstract fun failure(exception: AdapterInitializationException)

        final override fun onSuccess(registry: AdapterRegistry) {
            synchronized(this) {
                if (!isActive()) return
                deActive()
            }
            // The subclass hook runs outside the monitor, after the flag is already cleared.
            success(registry)
        }

        final override fun onFailure(exception: AdapterInitializationException) {
            synchronized(this) {
                if (!isActive()) return
                deActive()
            }
            failure(exception)
        }
    }
}
