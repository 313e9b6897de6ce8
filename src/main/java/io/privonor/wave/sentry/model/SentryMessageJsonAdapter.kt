/*
 * Converts SentryMessage to and from a JSON object holding one required string, "formatted".
 * Reading matches keys against a prebuilt options table, skips unknown keys and builds the message
 * after the object closes. Writing emits only that key.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SentryMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryMessage>() {

    /**
     * selectName returns 0 for "formatted" and -1 for any other key, and the when branches below
     * depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formatted")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "formatted"
    )

    override fun fromJson(reader: JsonReader): SentryMessage {
        var formatted: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null is
                    // rejected at once rather than treated as absent.
                    formatted = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formatted", "formatted", reader)
                }
            }
        }
        reader.endObject()
        // If formatted is still null here, the key never appeared, and a missing-property error is
        // raised.
        return SentryMessage(
            formatted ?: throw Util.missingProperty("formatted", "formatted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SentryMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted")
        stringAdapter.toJson(writer, value.formatted)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SentryMessage").append(')')
    }
}
