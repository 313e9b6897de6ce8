/*
 * Holds one extra value from an ad response, with a nullable slot per type. AnyExtra pairs a type
 * URL with raw bytes.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonClass
import okio.ByteString

@JsonClass(generateAdapter = true)
data class AdResponseExtraValue(
    val anyValue: AnyExtra?,
    val stringValue: String?,
    val intValue: Int?,
    val longValue: Long?,
    val floatValue: Float?,
) {
    @JsonClass(generateAdapter = true)
    data class AnyExtra(
        val typeUrl: String,
        val value: ByteString = ByteString.EMPTY
    )
}
