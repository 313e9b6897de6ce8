/*
 * Converts Experiment objects to and from JSON with the keys group, name and type, and skips
 * unknown keys. The type constructor parameter has a default value, so fromJson tracks in a bit
 * mask whether type was present. It then picks between the plain constructor and a reflective one
 * that applies the default. The reflective constructor is looked up once and cached in a volatile
 * field.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<Experiment>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "group",
        "name",
        "type"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "group"
    )

    @Volatile
    private var constructorCache: Constructor<Experiment>? = null
    override fun fromJson(reader: JsonReader): Experiment? {
        reader.beginObject()
        // All bits start set, and a set bit means the matching defaulted parameter was not read.
        // Only bit 2 (value 4) is used, for type, the third parameter.
        var mask0 = -1
        var group: String? = null
        var name: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> group = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    // Clears bit 2, so -1 and -5 gives -5. This records that type came from the
                    // JSON even when its value was null.
                    mask0 = mask0 and -5
                }
                else -> { /* no-op */ }
            }
        }
        reader.endObject()
        // A value of -5 means type was read, so every argument is known and the ordinary
        // constructor is used. For example, {"group":"a"} leaves mask0 at -1, so the other branch
        // passes -1 and type gets its declared default of null.
        return if (mask0 == -5) {
            Experiment(group = group, name = name, type = type)
        } else {
            // The lookup is not locked, so two threads may both resolve the constructor. Either
            // result is stored, and the two are equivalent.
            val localConstructor: Constructor<Experiment> = this.constructorCache
                ?: Experiment::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            localConstructor.newInstance(group, name, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Experiment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, value.group)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Experiment").append(')')
            .toString()
    }
}
