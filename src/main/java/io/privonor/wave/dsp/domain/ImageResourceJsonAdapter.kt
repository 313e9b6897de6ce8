/*
 * Converts ImageResource objects to and from JSON that holds only url and adId. Both keys are
 * required and must be non-null. An explicit null fails at once with an unexpected-null error, and
 * a key that never appears fails after the object ends with a missing-property error. Download
 * state in the base class is not written, so a resource read back starts without a local file.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResource?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "adId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Creating the ImageResource at the end runs the base class init, which schedules a download
     * on cpuExecutor, so each successful parse starts a prefetch.
     */
    override fun fromJson(reader: JsonReader): ImageResource? {
        var url: String? = null
        var adId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their value. There is no else
            // branch because options has only the indexes 0 and 1.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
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
        // This check runs after endObject. For example, {"adId":"x"} reaches this point with url
        // still null.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (adId == null) {
            throw Util.missingProperty("adId", "adId", reader)
        }
        return ImageResource(
            url,
            adId
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageResource?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("adId")
        stringAdapter.toJson(writer, value.adId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("ImageResource")
            .append(')')
            .toString()
    }
}
