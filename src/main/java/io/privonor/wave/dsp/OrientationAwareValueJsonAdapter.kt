/*
 * A Moshi adapter that reads and writes OrientationAwareValue as a JSON object with "portrait" and
 * "landscape" keys. It delegates both values to a single adapter for T.
 */
package io.privonor.wave.dsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class OrientationAwareValueJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<OrientationAwareValue<T>>() {
    init {
        // The adapter needs exactly one type argument; any other count fails with
        // IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

    /**
     * Both keys share this adapter because both fields are of type T.
     */
    private val portraitAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "portrait")

    override fun fromJson(reader: JsonReader): OrientationAwareValue<T> {
        reader.beginObject()
        var portrait: T? = null
        var landscape: T? = null
        while (reader.hasNext()) {
            // selectName gives the index of the key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> portrait = portraitAdapter.fromJson(reader)
                1 -> landscape = portraitAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value so that reading can carry
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is missing stays null. If a key repeats, its last value wins.
        return OrientationAwareValue(
            portrait,
            landscape
        )
    }

    override fun toJson(writer: JsonWriter, value: OrientationAwareValue<T>?) {
        writeValue(writer, value)
    }
    override fun toString(): String = "GeneratedJsonAdapter(OrientationAwareValue)"
    private fun writeValue(writer: JsonWriter, value: OrientationAwareValue<T>?) = when {
        // A null top-level value throws here; wrap the adapter in nullSafe to write null.
        value == null -> throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        else -> writer.apply {
            beginObject()
            name("portrait")
            portraitAdapter.toJson(this, value.portrait)
            name("landscape")
            portraitAdapter.toJson(this, value.landscape)
            endObject()
        }
    }}
