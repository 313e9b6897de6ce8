/*
 * Turns a RetrievedAd into a JSON object with the keys "response" and "createdAt", and reads it
 * back. The response body goes through Moshi's adapter for RequestAdResponse, and the timestamp
 * goes through the primitive Long adapter. Reading accepts the keys in any order and skips extra
 * keys, but it throws if either key is missing or null. Writing always emits both keys in the same
 * fixed order.
 */
package io.privonor.wave.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

internal class RetrievedAdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrievedAd>() {
    /**
     * The order of keys here sets the indexes that selectName returns in fromJson: 0 means
     * "response" and 1 means "createdAt".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "createdAt")

    private val responseAdapter: JsonAdapter<RequestAdResponse> = moshi.adapter<RequestAdResponse>(
        RequestAdResponse::class.java, setOf<Annotation>(), "response")

    private val createdAtAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, setOf<Annotation>(), "createdAt")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RetrievedAd").append(')')
    }

    public override fun fromJson(reader: JsonReader): RetrievedAd {
        // These holders start as null so that, after the loop, a key that never appeared can be
        // told apart from one that was read.
        var response: RequestAdResponse? = null
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = responseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("response", "response", reader)
                1 -> createdAt = createdAtAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("createdAt", "createdAt", reader)
                -1 -> {
                    // A key not in options makes selectName return -1. The name and its whole
                    // value are skipped, so extra fields in stored JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins. If a key never appears, the constructor
        // call throws missingProperty for it.
        return RetrievedAd(
            response = response ?: throw Util.missingProperty("response", "response", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RetrievedAd?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value.response)
        writer.name("createdAt")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
