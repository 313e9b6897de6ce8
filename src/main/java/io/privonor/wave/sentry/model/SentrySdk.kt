/*
 * Names the reporting library and its version under the JSON keys name and version, each with a
 * fixed default.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
internal data class SentrySdk(
    @JsonName(name = "name") val sdkName: String = "io.privonor.wave",
    @JsonName(name = "version") val sdkVersion: String = "1.5.0"
)
