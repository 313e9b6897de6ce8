package com.linkedin.audiencenetwork.core.data

import kotlinx.serialization.Serializable

/**
 * A class that represents the user's device info.
 *
 * @property osVersion The OS version
 * @property clientType The client type
 * @property osName The OS name
 * @property deviceModel The device model
 */
@Serializable
data class LanSdkDevice(
    val osVersion: String,
    val clientType: String,
    val osName: String,
    val deviceModel: String,
) : DataModel {
    /**
     * Each key equals its property name; renaming a property without its key makes hand-built JSON
     * disagree with the serialized form.
     */
    companion object {
        const val OS_VERSION_KEY = "osVersion"
        const val CLIENT_TYPE_KEY = "clientType"
        const val OS_NAME_KEY = "osName"
        const val DEVICE_MODEL_KEY = "deviceModel"
    }
}
