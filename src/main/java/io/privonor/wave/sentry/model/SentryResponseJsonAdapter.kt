/*
 * Converts SentryResponse to and from JSON using the capitalized keys Enabled and Timeout, both
 * required. Reading skips unknown keys and rejects explicit nulls. After the object closes, it
 * raises a missing-property error if either key never appeared.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SentryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryResponse>() {

    /**
     * Position 0 is Enabled and position 1 is Timeout, and the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Enabled", "Timeout")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "enabled")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet<Annotation>(), "timeout")

    override fun fromJson(reader: JsonReader): SentryResponse {
        var enabled: Boolean? = null
        var timeout: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "Enabled", reader)
                }
                1 -> {
                    // Timeout must be a JSON number that fits in a Long, or the adapter throws.
                    timeout = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeout", "Timeout", reader)
                }
            }
        }
        reader.endObject()
        // createdAt is not passed, so each decoded response carries the time it was parsed.
        return SentryResponse(
            enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
            timeout = timeout ?: throw Util.missingProperty("timeout", "Timeout", reader)
        )
    }

    /**
     * createdAt is never written, so a round trip through JSON resets it to the time of the next
     * read.
     */
    override fun toJson(writer: JsonWriter, value: SentryResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("Timeout")
        longAdapter.toJson(writer, value.timeout)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SentryResponse").append(')')
    }
}
