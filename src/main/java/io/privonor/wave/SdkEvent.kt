package io.privonor.wave

/** What SdkEventHub tells its listeners of. */
sealed class SdkEvent {
    data object MEDIATION : SdkEvent()
    data object TCF_CONFIG : SdkEvent()
    data class SdkLoggerEvent(val name: String) : SdkEvent()
}
