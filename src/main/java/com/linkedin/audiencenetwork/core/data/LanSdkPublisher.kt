/*
 * Serializable model that wraps one MobilePublisher, with its JSON key name held in the companion.
 */
package com.linkedin.audiencenetwork.core.data

import kotlinx.serialization.Serializable

@Serializable
data class LanSdkPublisher(
    val mobilePublisher: MobilePublisher,
) : DataModel {
    companion object {
        const val MOBILE_PUBLISHER_KEY: String = "mobilePublisher"
    }
}
