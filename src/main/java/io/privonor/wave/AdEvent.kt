package io.privonor.wave

/**
 * What a row of the consent lists reports to its screen's view model (through ActionListener):
 * a navigation, a partner's or a purpose's switch, or the switch that turns all of them on or off.
 */
sealed class AdEvent {
    data class Navigate(val action: AdsAction) : AdEvent()

    data class ToggleEvent(val enabled: Boolean) : AdEvent()

    sealed class PartnerEvent : AdEvent() {
        /** The partner's legitimate-interest checkbox. */
        data class ConsentToggle(val partner: NamedKeyValue, val checked: Boolean) : PartnerEvent()

        /** The partner's consent switch. */
        data class EnabledToggle(val partner: NamedKeyValue, val checked: Boolean) : PartnerEvent()
    }

    sealed class VendorEvent : AdEvent() {
        /** The purpose's legitimate-interest checkbox. */
        data class ConsentChanged(val vendor: AdPreference, val enabled: Boolean) : VendorEvent()

        /** The purpose's consent switch. */
        data class VendorChanged(val vendor: AdPreference, val enabled: Boolean) : VendorEvent()
    }
}
