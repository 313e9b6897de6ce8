package com.renlarix.sdk.state.mute

/**
 * Who changed the ad's audio state.
 */
enum class AdMutedStateSource {
    APP_USER,
}
