/*
 * Reads and writes SentryOsContext as a JSON object with the keys name, version, build,
 * kernel_version and rooted. While reading, a bit mask records which defaulted fields appeared. If
 * all four appeared, the plain constructor runs. Otherwise a reflected default-argument
 * constructor is called with the mask, so absent fields get their defaults. That constructor is
 * looked up on first need and kept in constructorRef. Writing emits the five keys in a fixed
 * order.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SentryOsContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryOsContext>() {

    /**
     * selectName returns the position in this list, 0 to 4, so the when branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "version", "build", "kernel_version", "rooted")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "version")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet<Annotation>(), "rooted")

    @Volatile
    private var constructorRef: Constructor<SentryOsContext>? = null

    override fun fromJson(reader: JsonReader): SentryOsContext {
        var name: String? = null
        var version: String? = null
        var build: String? = null
        var kernelVersion: String? = null
        var rooted: Boolean? = null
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
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    // Bits 1, 2, 4 and 8 stand for name, version, build and kernelVersion. rooted
                    // has no default, so it gets no bit.
                    mask = mask and (1.inv())
                }
                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    build = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    kernelVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                // A missing or null rooted stays null and is passed on as is.
                4 -> rooted = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every defaulted field was read. For
        // example, JSON with only name and version leaves mask at -4, so build and kernelVersion
        // fall back to Build.ID and the os.version property.
        if (mask == -16) {
            return SentryOsContext(
                name = name!!,
                version = version,
                build = build,
                kernelVersion = kernelVersion,
                rooted = rooted
            )
        } else {
            // The lookup takes the five fields, the Int mask and a marker class. Threads racing
            // here may repeat the lookup, and each simply overwrites the cached reference.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SentryOsContext> = this.constructorRef ?:
                SentryOsContext::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker slot. A passed value is ignored in favour of the
            // default wherever its bit is still set.
            return localConstructor.newInstance(name, version, build, kernelVersion, rooted,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SentryOsContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("build")
        nullableStringAdapter.toJson(writer, value.build)
        writer.name("kernel_version")
        nullableStringAdapter.toJson(writer, value.kernelVersion)
        writer.name("rooted")
        nullableBooleanAdapter.toJson(writer, value.rooted)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SentryOsContext").append(')')
    }
}
