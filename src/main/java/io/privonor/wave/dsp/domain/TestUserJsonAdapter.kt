/*
 * Converts TestUser objects to and from JSON with the boolean keys active and realistic, using one
 * nullable Boolean adapter for both. Neither property has a default, so fromJson always calls the
 * constructor directly. A missing key and an explicit JSON null both give null, and unknown keys
 * are skipped.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestUserJsonAdapter(moshi: Moshi) : JsonAdapter<TestUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "realistic"
    )
    /**
     * Boolean::class.javaObjectType requests the boxed Boolean type so the adapter can read and
     * write null, which the primitive type could not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "active"
    )
    override fun fromJson(reader: JsonReader): TestUser? {
        reader.beginObject()
        var active: Boolean? = null
        var realistic: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> realistic = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TestUser(active, realistic)
    }

    override fun toJson(writer: JsonWriter, value: TestUser?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("realistic")
        nullableBooleanAdapter.toJson(writer, value.realistic)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("TestUser").append(')')
            .toString()
    }
}
