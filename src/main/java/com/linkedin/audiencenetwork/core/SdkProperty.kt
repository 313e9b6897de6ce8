/*
 * Declares a runtime-retained annotation whose string value names an SDK property; the companion's
 * constants name the client version, API key, application id, crash-handling flag, log prefix tag
 * and SDK version.
 */
package com.linkedin.audiencenetwork.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.MustBeDocumented

/** @suppress */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SdkProperty(val value: String) {
    companion object {
        const val CLIENT_VERSION = "CLIENT_VERSION"
        const val CLIENT_API_KEY = "CLIENT_API_KEY"
        const val CLIENT_APPLICATION_ID = "CLIENT_APPLICATION_ID"
        const val HANDLE_SDK_CRASHES_GRACEFULLY = "HANDLE_SDK_CRASHES_GRACEFULLY"
        const val LAN_SDK_PREFIX_TAG = "LAN_SDK_PREFIX_TAG"
        const val LAN_SDK_VERSION = "LAN_SDK_VERSION"
    }
}
