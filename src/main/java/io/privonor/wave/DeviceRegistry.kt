package io.privonor.wave

/**
 * The request metadata that every call to the SDK's servers carries: the SDK's user agent and,
 * once it is known, the app's SDK hash.
 */
class DeviceRegistry(private val sdkContext: PrivonorSdkContext) {
    val map: Map<String, String>
        get() = buildMap {
            put("x-privonor-user-agent", sdkContext.userAgent)
            sdkContext.sdkHash()?.let { put("x-privonor-sdk-hash", it) }
        }
}
