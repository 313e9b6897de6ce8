package io.privonor.wave

import io.privonor.wave.api.config.service.v1.Config

/** Hands each config that the config call brings to every listener. */
internal class ConfigDispatcher {
    private val listeners = mutableListOf<(Config?) -> Unit>()

    @Synchronized
    fun add(action: (Config?) -> Unit) {
        listeners += action
    }

    fun dispatch(config: Config?) {
        synchronized(this) { listeners.toList() }.forEach { it(config) }
    }
}
