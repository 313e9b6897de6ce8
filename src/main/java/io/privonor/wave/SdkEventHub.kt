package io.privonor.wave

import io.privonor.wave.api.config.service.v1.Config

class SdkEventHub {
    private val configListeners = ConfigDispatcher()
    private val callbackRegistry = CallbackRegistry((SdkEvent::class))
    private val timeListeners = TimeDispatcher()

    fun addConfigListener(action: (Config?) -> Unit) {
        configListeners.add(action)
    }

    fun dispatchConfig(config: Config?) {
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

    /** The SDK has started: what waited for it (register with no event) runs now. */
    fun dispatchInitialized() {
        callbackRegistry.dispatch(null)
    }

    companion object {
        fun register(hub: SdkEventHub, callback: () -> Unit) = hub.register(callback = callback)
    }
}

/** Runs [block] once the SDK has started, at once if it has. */
internal fun dispatch(dispatcher: SdkEventHub, block: () -> Unit) = dispatcher.register(callback = block)
