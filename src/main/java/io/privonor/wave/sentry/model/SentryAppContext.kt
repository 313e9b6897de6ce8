/*
 * Holds app details for error reports, which Moshi reads and writes under the snake_case key named
 * on each field.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DataProvider
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class SentryAppContext(
    @JsonName(name = "device_app_hash")
    val deviceAppHash: String?,
    @JsonName(name = "build_type")
    val buildType: String?,
    @JsonName(name = "app_identifier")
    val appIdentifier: String?,

    @JsonName(name = "app_name")
    val appName: String?,

    @JsonName(name = "app_version")
    val appVersion: String?,

    @JsonName(name = "app_build")
    val appBuild: String?
) {
    /**
     * Fills every field from one DataProvider and calls each getter once, so later changes in the
     * provider do not reach this object.
     */
    constructor(
        provider: DataProvider
    ) : this(
        deviceAppHash = provider.getDeviceAppHash(),
        buildType = provider.buildType,
        appIdentifier = provider.getAppIdentifier(),
        appName = provider.getAppName(),
        appVersion = provider.getAppVersion(),
        appBuild = provider.getAppBuild()
    )

}
