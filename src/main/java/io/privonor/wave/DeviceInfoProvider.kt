package io.privonor.wave

import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest.Device

/** The device part of the SDK's requests: the advertising id, fetched first when asked. */
class DeviceInfoProvider(
    private val playServicesDataProvider: GooglePlayServicesDataProvider,
) {
    fun getDevice(fetch: Boolean = false): Device =
        Device(ifa = playServicesDataProvider.getAdvertisingIdOrFetch(fetch))
}
