/*
 * Reads and writes AnyExtra as a JSON object with typeUrl and value keys. typeUrl must be present
 * and non-null. value may be omitted, but an explicit null is refused. Unknown keys are skipped.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.AdResponseExtraValue.AnyExtra
import okio.ByteString

internal class AdResponseExtraValue_AnyExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnyExtra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("typeUrl", "value")

    private val typeUrlAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "typeUrl")

    private val valueAdapter: JsonAdapter<ByteString> =
            moshi.adapter(ByteString::class.java,
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): AnyExtra {
        reader.beginObject()
        var typeUrl: String? = null
        var value_: ByteString? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for typeUrl throws at once, naming both the property and
                // the JSON key.
                0 -> typeUrl = typeUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeUrl", "typeUrl",
                        reader)

                // An explicit null is an error, but the key may be left out entirely; the two
                // cases are handled differently.
                1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for a missing typeUrl only after the whole object has been read. A missing value
        // falls back to ByteString.EMPTY, matching the data class default.
        return AnyExtra(
            typeUrl = typeUrl ?: throw Util.missingProperty("typeUrl", "typeUrl", reader),
            value = value_ ?: ByteString.EMPTY
        )
    }

    override fun toJson(writer: JsonWriter, value: AnyExtra?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeUrl")
        typeUrlAdapter.toJson(writer, value.typeUrl)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 equals 21 for "GeneratedJsonAdapter(", 29 for the qualified type name, and 1 for the
        // closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("AdResponseExtraValue.AnyExtra")
            append(')')
        }
    }
}
