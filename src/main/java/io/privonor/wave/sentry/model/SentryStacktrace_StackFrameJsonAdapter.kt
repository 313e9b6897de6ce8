/*
 * Reads and writes one stack frame as a JSON object with keys function, module, abs_path,
 * filename, lineno and in_app, mapped in that order to the six StackFrame constructor parameters.
 * fromJson collects values into locals and skips unknown keys. After the object is closed it
 * enforces the required ones: function, module and lineno. filename and in_app are tracked in a
 * bit mask, so when either is missing the Kotlin defaults constructor is found by reflection,
 * cached and left to fill it in. toJson writes all six keys in the same order.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SentryStacktrace_StackFrameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryStacktrace.StackFrame>() {
    private val options =
        JsonReader.Options.of(
            "function",
            "module",
            "abs_path",
            "filename",
            "lineno",
            "in_app",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "function")

    /**
     * Nullable String adapter shared by abs_path and filename, so a JSON null for either is
     * accepted and stored as null.
     */
    private val absolutePathAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "absolutePath")

    private val lineNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "lineNumber")

    private val inAppAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "inApp")

    @Volatile
    private var cachedConstructor: Constructor<SentryStacktrace.StackFrame>? = null

    override fun fromJson(reader: JsonReader): SentryStacktrace.StackFrame {
        var function: String? = null
        var module: String? = null
        var absolutePath: String? = null
        var fileName: String? = null
        var lineNumber: Int? = null
        // Placeholder only: when in_app is absent, bit 5 of the mask stays set and the
        // constructor's default replaces this false.
        var inApp = false
        // Bit n stands for constructor parameter n, and only bits 3 (filename) and 5 (in_app) are
        // ever cleared below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    function =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "function",
                            "function",
                            reader,
                        )
                }

                1 -> {
                    module =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "module",
                            "module",
                            reader,
                        )
                }

                // abs_path has no mask bit, so when the key is absent absolutePath stays null and
                // that null is passed explicitly.
                2 -> {
                    absolutePath =
                        absolutePathAdapter.fromJson(reader)
                }

                3 -> {
                    fileName =
                        absolutePathAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    lineNumber =
                        lineNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lineNumber",
                                "lineno",
                                reader,
                            )
                }

                5 -> {
                    inApp =
                        inAppAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inApp", "in_app", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -41 is -1 with bits 3 and 5 cleared (-1 - 8 - 32), meaning both filename and in_app were
        // present. A frame lacking filename gives -1 & ~32 = -33 and goes to the reflective
        // branch.
        if (mask0 == -41) {
            return SentryStacktrace.StackFrame(
                function ?: throw Util.missingProperty("function", "function", reader),
                module ?: throw Util.missingProperty("module", "module", reader),
                absolutePath,
                fileName,
                lineNumber ?: throw Util.missingProperty("lineNumber", "lineno", reader),
                inApp,
            )
        } else {
            // Parameter types mirror the constructor, followed by the int mask and the marker
            // Kotlin appends to defaults constructors. Required values are still checked here, so
            // a missing lineno throws on this path too.
            val localConstructor = cachedConstructor ?: SentryStacktrace.StackFrame::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                function ?: throw Util.missingProperty("function", "function", reader),
                module ?: throw Util.missingProperty("module", "module", reader),
                absolutePath,
                fileName,
                lineNumber ?: throw Util.missingProperty("lineNumber", "lineno", reader),
                inApp,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key unconditionally; whether a null abs_path or filename shows up as a JSON
     * null depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SentryStacktrace.StackFrame?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("function")
        stringAdapter.toJson(writer, value.function)
        writer.name("module")
        stringAdapter.toJson(writer, value.module)
        writer.name("abs_path")
        absolutePathAdapter.toJson(writer, value.absolutePath)
        writer.name("filename")
        absolutePathAdapter.toJson(writer, value.filename)
        writer.name("lineno")
        lineNumberAdapter.toJson(writer, value.lineNumber)
        writer.name("in_app")
        inAppAdapter.toJson(writer, value.inApp)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("SentryStacktrace.StackFrame").append(')')
        }
}
