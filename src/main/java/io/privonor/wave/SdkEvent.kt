package io.privonor.wave

/** What SdkEventHub tells its listeners of. */
internal sealed class SdkEvent {
    data object MEDIATION : SdkEvent()
    data object TCF_CONFIG : SdkEvent()
    data class SdkLoggerEvent(val name: String) : SdkEvent()
}
