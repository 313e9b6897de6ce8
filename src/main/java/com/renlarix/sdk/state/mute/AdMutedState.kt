package com.renlarix.sdk.state.mute

/**
 * Represents information about the ad mute state
 * @param muted true if the ad audio is muted
 * @param source what initiated the audio state change
 */
data class AdMutedState(
    val muted: Boolean = false,
    val source: AdMutedStateSource = AdMutedStateSource.APP_USER
)
