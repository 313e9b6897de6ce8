/*
 * Converts VideoResource objects to and from JSON with the required non-null keys url and adId,
 * and skips any other keys. An explicit null value fails immediately, and an absent key fails
 * after the object is closed. Only the two constructor values are written, not the stored
 * retriever or the download state. Each parsed object is a new VideoResource whose base class
 * starts a prefetch.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoResourceJsonAdapter(moshi: Moshi) : JsonAdapter<VideoResource?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "adId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): VideoResource? {
        var url: String? = null
        var adId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The check runs per key, so a JSON null fails with this key's name while the
                    // reader still points at it.
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    adId = this.stringAdapter.fromJson(reader)
                    if (adId == null) {
                        throw Util.unexpectedNull("adId", "adId", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (adId == null) {
            throw Util.missingProperty("adId", "adId", reader)
        }
        // The result is always a plain VideoResource, even if the JSON was written from an
        // instance of a subclass.
        return VideoResource(
            url,
            adId
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoResource?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("adId")
        this.stringAdapter.toJson(writer, value.adId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("VideoResource")
            .append(')')
            .toString()
    }
}
