package com.renlarix.sdk

/**
 * The device's last known location, as the app hands it to the SDK; null until it does.
 */
object LocationService {
    @Volatile
    var lastKnownLocationData: LocationData? = null
}

data class LocationData(val latitude: Double, val longitude: Double)
