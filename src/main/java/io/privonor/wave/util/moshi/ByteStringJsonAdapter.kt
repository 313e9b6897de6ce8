package io.privonor.wave.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/** Byte strings in the SDK's JSON are base64 text. */
class ByteStringJsonAdapter {
    @ToJson
    fun toJson(value: ByteString): String = value.base64()

    @FromJson
    fun fromJson(value: String): ByteString = value.decodeBase64() ?: ByteString.EMPTY
}
