/*
 * Serializable publisher identity made of app version, SDK version and bundle id, with constants
 * naming their JSON keys.
 */
package com.linkedin.audiencenetwork.core.data

import kotlinx.serialization.Serializable

@Serializable
data class MobilePublisher(
    val appVersion: String,
    val sdkVersion: String,
    val bundleId: String,
) : DataModel {
    companion object {
        const val APP_VERSION_KEY: String = "appVersion"
        const val SDK_VERSION_KEY: String = "sdkVersion"
        const val BUNDLE_ID_KEY: String = "bundleId"
    }
}
