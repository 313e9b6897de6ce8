package com.renlarix.sdk.state.mute

/**
 * A tool for managing the mute state.
 * Whenever a change is made to the data, it will be passed to the observers so they can react to the change.
 */
class AdMuteStateManager {

    fun addObserver(observer: AdMuteStateObserver): Boolean =
        observers.add(observer)

    private var _state: AdMutedState = AdMutedState()
    val state: AdMutedState
        get() = _state

    private val observers = mutableListOf<AdMuteStateObserver>()

    fun removeObserver(observer: AdMuteStateObserver): Boolean =
        observers.remove(observer)

    fun update(transform: AdMutedState.() -> AdMutedState) {
        val newState = state.transform()
        _state = newState
        observers.forEach {
            it.onMuteStateChanged(state)
        }
    }
}
