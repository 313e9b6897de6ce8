/*
 * Reads and writes FullscreenAd.InstallPrompt as a JSON object with three string fields: adId, url
 * and params. Every field is required and must be non-null when reading. Writing always emits all
 * three fields in a fixed order.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class `FullscreenAd_InstallPromptJsonAdapter`(
    moshi: Moshi,
) : JsonAdapter<FullscreenAd.InstallPrompt>() {

    /**
     * The order of these names fixes the indexes 0, 1 and 2 used in fromJson.
     */
    private val options = JsonReader.Options
        .of("adId","url","params")

    /**
     * A single String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adId")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FullscreenAd.InstallPrompt").append(')')
    }

    override fun fromJson(reader: JsonReader): FullscreenAd.InstallPrompt {
        var adId:String? = null
        var url:String? = null
        var params:String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, whereas an absent key throws
                // missingProperty later.
                0 -> adId = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull(
                    "adId", "adId", reader
                )
                1 -> url = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull(
                    "url", "url", reader
                )
                2 -> params = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull(
                    "params", "params", reader
                )
                -1 -> {
                    // Unknown keys give -1, and both the name and the value are skipped, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"adId":"a","url":"u"} reaches this point with params still null and throws
        // missingProperty for params.
        return FullscreenAd.InstallPrompt(
            adId = adId?:throw Util.missingProperty(
                "adId", "adId", reader
            ),
            url = url?:throw Util.missingProperty(
                "url", "url", reader
            ),
            params = params?:throw Util.missingProperty(
                "params", "params", reader
            )
        )
    }

    /**
     * A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FullscreenAd.InstallPrompt?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adId")
        stringAdapter.toJson(writer, value.adId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("params")
        stringAdapter.toJson(writer, value.params)
        writer.endObject()
    }

}
