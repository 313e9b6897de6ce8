package com.renlarix.sdk.state.mute

fun interface AdMuteStateObserver {
    fun onMuteStateChanged(state: AdMutedState)
}
