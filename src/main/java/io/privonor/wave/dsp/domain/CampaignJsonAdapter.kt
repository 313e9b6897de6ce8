/*
 * Converts Campaign objects to and from JSON objects with the four string keys id, creativeId,
 * appBundle and language. fromJson reads the object's names once, fills a local for each known
 * key, and skips unknown keys along with their values. It then builds the Campaign from whatever
 * it found, so a missing key becomes null rather than an error. toJson writes the same four names
 * in a fixed order through the one shared string adapter.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "creativeId",
        "appBundle",
        "language"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    override fun fromJson(reader: JsonReader): Campaign? {
        reader.beginObject()
        var id: String? = null
        var creativeId: String? = null
        var appBundle: String? = null
        var language: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // the name is skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> creativeId = stringAdapter.fromJson(reader)
                2 -> appBundle = stringAdapter.fromJson(reader)
                3 -> language = stringAdapter.fromJson(reader)
                else -> { /* no-op */ }
            }
        }
        reader.endObject()
        return Campaign(
            id = id,
            creativeId = creativeId,
            appBundle = appBundle,
            language = language
        )
    }

    override fun toJson(writer: JsonWriter, value: Campaign?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("creativeId")
        stringAdapter.toJson(writer, value.creativeId)
        writer.name("appBundle")
        stringAdapter.toJson(writer, value.appBundle)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Campaign").append(')')
            .toString()
    }
}
