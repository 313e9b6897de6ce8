package io.privonor.wave.mediation.adapter.init

import android.content.Context

/**
 * This class is used to initialize a specific SDK adapter with required configuration.
 */
abstract class AdapterInitializer {
    /**
     * It initializes a single partner SDK adapter with the given config
     */
    abstract fun initialize(
        context: Context,
        config: AdapterInitializationConfig,
        listener:  AdapterInitializationListener,
    )
}
