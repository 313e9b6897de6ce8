/*
 * Reads and writes AdResponseExtraValue as a JSON object with five optional keys, delegating each
 * key to a Moshi adapter built once in the constructor. fromJson fills local slots while walking
 * the object and builds the value at the end. toJson always writes all five names in a fixed
 * order.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.privonor.wave.dsp.domain.AdResponseExtraValue.AnyExtra

internal class AdResponseExtraValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdResponseExtraValue>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson: 0 for anyValue up to 4
     * for floatValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("anyValue", "stringValue", "intValue", "longValue",
        "floatValue")

    private val anyValueAdapter: JsonAdapter<AnyExtra?> =
            moshi.adapter(AnyExtra::class.java,
            emptySet(), "anyValue")

    private val stringValueAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "stringValue")

    /**
     * javaObjectType asks for the boxed Integer type so the adapter can hold null; the long and
     * float adapters do the same.
     */
    private val intValueAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType,
            emptySet(), "intValue")

    private val longValueAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType,
            emptySet(), "longValue")

    private val floatValueAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType,
            emptySet(), "floatValue")

    /**
     * No key is required, so an empty object yields a value with all five slots null. If a key
     * repeats, the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AdResponseExtraValue {
        reader.beginObject()
        var anyValue: AnyExtra? = null
        var stringValue: String? = null
        var intValue: Int? = null
        var longValue: Long? = null
        var floatValue: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> anyValue = anyValueAdapter.fromJson(reader)

                1 -> stringValue = stringValueAdapter.fromJson(reader)

                2 -> intValue = intValueAdapter.fromJson(reader)

                3 -> longValue = longValueAdapter.fromJson(reader)

                4 -> floatValue = floatValueAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed, or the next
                    // hasNext/selectName would start in the wrong place.
                    reader.skipValue()
                }
            }
        }
        // The object is only closed after every key is read, so trailing unknown keys are skipped
        // first.
        reader.endObject()
        return AdResponseExtraValue(
            anyValue = anyValue,
            stringValue = stringValue,
            intValue = intValue,
            longValue = longValue,
            floatValue = floatValue
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AdResponseExtraValue?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anyValue")
        anyValueAdapter.toJson(writer, value.anyValue)
        writer.name("stringValue")
        stringValueAdapter.toJson(writer, value.stringValue)
        writer.name("intValue")
        intValueAdapter.toJson(writer, value.intValue)
        writer.name("longValue")
        longValueAdapter.toJson(writer, value.longValue)
        writer.name("floatValue")
        floatValueAdapter.toJson(writer, value.floatValue)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 20 for
        // the type name and 1 for the parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AdResponseExtraValue")
            append(')')
        }
    }
}
