package io.privonor.wave

import io.privonor.wave.api.config.service.v1.Config

internal class SdkEventHub {
    private val configListeners = ConfigDispatcher()
    private val callbackRegistry = CallbackRegistry((SdkEvent::class))
    private val timeListeners = TimeDispatcher()

    fun addConfigListener(action: (Config) -> Unit) {
        configListeners.add(action)
    }

    fun dispatchConfig(config: Config) {
        configListeners.dispatch(config)
    }

    fun addTimeListener(action: (Long) -> Unit) {
        timeListeners.add(action)
    }

    fun dispatchTime(serverTime: Long) {
        timeListeners.dispatch(serverTime)
    }

    fun dispatchTcfConfig() {
        callbackRegistry.dispatch(SdkEvent.TCF_CONFIG)
    }

    fun dispatchMediation() {
        callbackRegistry.dispatch(SdkEvent.MEDIATION)
    }

    fun register(event: SdkEvent? = null, callback: () -> Unit) {
        callbackRegistry.register(event, callback)
    }
}
