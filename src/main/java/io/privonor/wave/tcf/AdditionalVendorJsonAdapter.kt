/*
 * Converts AdditionalVendor to and from a JSON object keyed id, name, pp, enabled and isGoogle,
 * sharing one Int, one String and one Boolean adapter from Moshi across the fields. fromJson skips
 * unknown keys, rejects JSON nulls, and requires id, name and pp once the object is closed.
 * enabled and isGoogle are tracked in a bit mask. If either is missing, a reflectively found and
 * cached defaults constructor supplies the missing value. toJson writes all five keys.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalVendorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalVendor>() {
    private val options = JsonReader.Options.of("id", "name", "pp", "enabled", "isGoogle")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    @Volatile
    private var cachedConstructor: Constructor<AdditionalVendor>? = null

    override fun fromJson(reader: JsonReader): AdditionalVendor {
        var id: Int? = null
        var name: String? = null
        var pp: String? = null
        // These locals are placeholders when their key is absent, because the set mask bit makes
        // the constructor use the declared default instead.
        var enabled = false
        var isGoogle = false
        // Bits 3 and 4 match the positions of enabled and isGoogle among the constructor
        // parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }

                2 -> {
                    pp =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pp",
                            "pp",
                            reader,
                        )
                }

                // A JSON null for enabled is rejected rather than treated as false.
                3 -> {
                    enabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enabled",
                            "enabled",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    isGoogle =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isGoogle",
                            "isGoogle",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -25 equals -1 - 8 - 16, meaning both booleans were read. With only "enabled" present the
        // mask is -9, so the reflective branch runs and isGoogle takes its default of false.
        if (mask0 == -25) {
            return AdditionalVendor(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                pp ?: throw Util.missingProperty("pp", "pp", reader),
                enabled,
                isGoogle,
            )
        } else {
            // The lookup signature is the five property types plus the int mask and the
            // defaults-constructor marker, which is passed as null. id, name and pp are still
            // required on this branch.
            val localConstructor = cachedConstructor ?: AdditionalVendor::class.java.getDeclaredConstructor(
                Integer.TYPE,
                String::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                pp ?: throw Util.missingProperty("pp", "pp", reader),
                enabled,
                isGoogle,
                mask0,
                null,
            )
        }
    }

    /**
     * Both booleans are always written, so output from this method read back by fromJson takes the
     * direct-constructor path.
     */
    override fun toJson(
        writer: JsonWriter,
        value: AdditionalVendor?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pp")
        stringAdapter.toJson(writer, value.pp)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("isGoogle")
        booleanAdapter.toJson(writer, value.isGoogle)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("AdditionalVendor").append(')')
        }
}
