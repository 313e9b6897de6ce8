/*
 * Reads and writes Auction JSON, where id, bidId and impressionId are required non-null strings
 * and exchangeName is optional. Required keys are checked in two steps: while reading for explicit
 * nulls, and after the object closes for missing keys. toJson always emits all four names.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuctionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Auction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bidId", "impressionId", "exchangeName")

    /**
     * The three required fields share this single non-null String adapter; only exchangeName needs
     * a nullable one.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    private val exchangeNameAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "exchangeName")

    override fun fromJson(reader: JsonReader): Auction {
        reader.beginObject()
        var id: String? = null
        var bidId: String? = null
        var impressionId: String? = null
        var exchangeName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails right away; a missing key is caught later,
                // when the Auction is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> bidId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bidId", "bidId", reader)

                2 -> impressionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionId",
                        "impressionId", reader)

                // exchangeName accepts both null and absence, and stays null in either case.
                3 -> exchangeName = exchangeNameAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in declaration order, so an object lacking both id and bidId
        // reports id.
        return Auction(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            bidId = bidId ?: throw Util.missingProperty("bidId", "bidId", reader),
            impressionId = impressionId ?: throw Util.missingProperty("impressionId", "impressionId", reader),
            exchangeName = exchangeName
        )
    }

    /**
     * Refuses a null Auction instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Auction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("bidId")
        stringAdapter.toJson(writer, value.bidId)
        writer.name("impressionId")
        stringAdapter.toJson(writer, value.impressionId)
        writer.name("exchangeName")
        exchangeNameAdapter.toJson(writer, value.exchangeName)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact result length: 21 for "GeneratedJsonAdapter(", 7 for "Auction", and 1
        // for the closing parenthesis.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Auction")
            append(')')
        }
    }
}
