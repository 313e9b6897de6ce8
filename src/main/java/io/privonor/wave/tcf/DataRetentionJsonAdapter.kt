/*
 * Converts DataRetention to and from a JSON object by hand, matching the three property names
 * through a prebuilt options table. Reading fills three nullable locals as keys arrive and builds
 * the object once the closing brace is consumed, while writing emits all three names in a fixed
 * order. Every property is nullable, so a missing key or a JSON null leaves that property null and
 * is never an error.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DataRetentionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataRetention>() {
    /**
     * Index order here is what the when branches in fromJson depend on: 0 is stdRetention, 1
     * purposes, 2 specialPurposes, so reordering must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stdRetention", "purposes", "specialPurposes")
    
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "stdRetention")
    
    /**
     * Shared by purposes and specialPurposes because both are string-to-Int maps; the last
     * argument only names the field in lookup error messages.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Int::class.javaObjectType), emptySet(), "purposes")
    
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DataRetention").append(')')
    }
    
    override fun fromJson(reader: JsonReader): DataRetention {
        var stdRetention: Int? = null
        var purposes: Map<String, Int>? = null
        var specialPurposes: Map<String, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    stdRetention = nullableIntAdapter.fromJson(reader)
                1 ->
                    purposes = nullableMapOfStringIntAdapter.fromJson(reader)
                2 ->
                    specialPurposes = nullableMapOfStringIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataRetention(
            stdRetention = stdRetention,
            purposes = purposes,
            specialPurposes = specialPurposes
        )
    }
    
    override fun toJson(writer: JsonWriter, value: DataRetention?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stdRetention")
        nullableIntAdapter.toJson(writer, value.stdRetention)
        writer.name("purposes")
        nullableMapOfStringIntAdapter.toJson(writer, value.purposes)
        writer.name("specialPurposes")
        nullableMapOfStringIntAdapter.toJson(writer, value.specialPurposes)
        writer.endObject()
    }
}
