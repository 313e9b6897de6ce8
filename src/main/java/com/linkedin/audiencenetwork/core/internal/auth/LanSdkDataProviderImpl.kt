/*
 * Describes the running client as LanSdkClient data, made of the session UUID, device and
 * publisher, and serializes it to JSON for the access-token request body. getLanSdkClient combines
 * the device and publisher parts with the session UUID read from the authentication service at
 * call time, so the JSON reflects whatever UUID that service holds when it is built.
 */
package com.linkedin.audiencenetwork.core.internal.auth

import android.os.Build

import com.linkedin.audiencenetwork.core.SdkProperty
import com.linkedin.audiencenetwork.core.auth.AuthenticationService
import com.linkedin.audiencenetwork.core.data.LanSdkClient
import com.linkedin.audiencenetwork.core.data.LanSdkDataProvider
import com.linkedin.audiencenetwork.core.data.LanSdkDevice
import com.linkedin.audiencenetwork.core.data.LanSdkPublisher
import com.linkedin.audiencenetwork.core.data.MobilePublisher

import kotlinx.serialization.json.Json

/**
 * Compared with Build.MODEL and Build.BRAND; a match with either gives the lowercase "unknown"
 * model.
 */
private const val UNKNOWN = "UNKNOWN"

class LanSdkDataProviderImpl(
    @param:SdkProperty(
        "CLIENT_APPLICATION_ID"
    ) private val clientAppId: String,
    @param:SdkProperty(
        "CLIENT_VERSION"
    ) private val clientVersion: String,
    @param:SdkProperty(
        "LAN_SDK_VERSION"
    ) private val lanSdkVersion: String,
    private val authenticationService: AuthenticationService
) : LanSdkDataProvider {

    override fun getLanSdkClient(): LanSdkClient = LanSdkClient(
        authenticationService.getClientSessionUUID(),
        getLanSdkDevice(),
        getLanSdkPublisher()
    )

    override fun getLanSdkClientInJSONFormat(): String =
        Json.encodeToString(LanSdkClient.serializer(), getLanSdkClient())

    override fun getLanSdkDevice(): LanSdkDevice {
        // For example, brand "samsung" with model "SM-G991B" gives "Samsung SM-G991B", while brand
        // "Google" with model "Pixel 7" stays "Pixel 7" because the prefix check ignores case.
        val model = if (Build.MODEL == UNKNOWN) {
            "unknown"
        } else {
            if (Build.BRAND == UNKNOWN) {
                "unknown"
            } else if (Build.MODEL.startsWith(Build.BRAND, ignoreCase = true)) {
                Build.MODEL
            } else {
                "${Build.BRAND.replaceFirstChar { it.titlecase() }} ${Build.MODEL}"
            }
        }

        return LanSdkDevice(
            Build.VERSION.SDK_INT.toString(),
            "ANDROID",
            "Android OS",
            model
        )
    }

    override fun getLanSdkPublisher() = LanSdkPublisher(getMobilePublisher())

    /**
     * Only the text before the first hyphen of the SDK version is kept, so "1.2.0-beta" becomes
     * "1.2.0", and a version without a hyphen passes through unchanged.
     */
    override fun getMobilePublisher() = MobilePublisher(
        appVersion = clientVersion,
        sdkVersion = lanSdkVersion.split("-")[0],
        bundleId = clientAppId
    )
}
