package com.linkedin.audiencenetwork.core.data

import kotlinx.serialization.Serializable

/**
 * A data class to be returned by LanSdkDataProvider.
 *
 * @property clientSessionUUID The session ID in UUID format
 * @property device The user's device info
 * @property publisher The publisher's info
 */
@Serializable
data class LanSdkClient(
    val clientSessionUUID: String,
    val device: LanSdkDevice,
    val publisher: LanSdkPublisher,
) : DataModel {
    /**
     * Key names match the property names, so JSON built with these keys lines up with the fields
     * the serializer writes and reads for this class.
     */
    companion object {
        const val LAN_SDK_CLIENT_KEY = "lanSdkClient"
        const val CLIENT_SESSION_UUID_KEY = "clientSessionUUID"
        const val DEVICE_KEY = "device"
        const val PUBLISHER_KEY = "publisher"
    }
}
