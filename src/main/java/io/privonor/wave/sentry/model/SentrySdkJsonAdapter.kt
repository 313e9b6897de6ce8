/*
 * Reads and writes SentrySdk as a JSON object with the keys name and version, using one string
 * adapter for both. Reading clears a mask bit for each key found. When both keys appear, the
 * ordinary constructor is used. Otherwise a reflected default-argument constructor fills in the
 * missing values, and it is looked up once and cached.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SentrySdkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentrySdk>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "sdkName")

    @Volatile
    private var constructorRef: Constructor<SentrySdk>? = null

    override fun fromJson(reader: JsonReader): SentrySdk {
        var sdkName: String? = null
        var sdkVersion: String? = null
        // A set bit marks a parameter that keeps its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sdkName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sdkName", "name", reader)
                    // Bit 1 stands for sdkName and bit 2 for sdkVersion. A repeated key clears the
                    // same bit again and keeps the later value.
                    mask = mask and (1.inv())
                }
                1 -> {
                    sdkVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sdkVersion", "version", reader)
                    mask = mask and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared. For input {"name":"x"} the mask ends at -2, so the
        // else branch runs: sdkVersion takes its default and sdkName is x.
        if (mask == -4) {
            return SentrySdk(
                sdkName = sdkName!!,
                sdkVersion = sdkVersion!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SentrySdk> = this.constructorRef ?:
                SentrySdk::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The null in the sdkVersion slot is ignored because bit 2 is still set. The last null
            // fills the marker parameter.
            return localConstructor.newInstance(sdkName, sdkVersion, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SentrySdk?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.sdkName)
        writer.name("version")
        stringAdapter.toJson(writer, value.sdkVersion)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SentrySdk").append(')')
    }
}
