/*
 * Converts a SentryStacktrace to and from a JSON object whose only recognised key is "frames",
 * handing the list itself to a frame-list adapter obtained from Moshi. fromJson records in a bit
 * mask whether "frames" was seen. When it was, the primary constructor is called directly.
 * Otherwise the Kotlin defaults constructor is looked up once by reflection, cached, and told
 * through the mask to supply the default. toJson always writes the single "frames" key.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SentryStacktraceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryStacktrace>() {
    private val options = JsonReader.Options.of("frames")

    private val framesAdapter: JsonAdapter<List<SentryStacktrace.StackFrame>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SentryStacktrace.StackFrame::class.java),
            emptySet(),
            "frames",
        )

    @Volatile
    private var cachedConstructor: Constructor<SentryStacktrace>? = null

    override fun fromJson(reader: JsonReader): SentryStacktrace {
        var frames: List<SentryStacktrace.StackFrame>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    frames =
                        framesAdapter.fromJson(reader)
                    if (frames == null) {
                        throw Util.unexpectedNull("frames", "frames", reader)
                    }
                    mask0 = mask0 and 1.inv().toInt()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning "frames" was read. An input of {} leaves -1
        // and takes the reflective path with frames null and bit 0 still set.
        if (mask0 == -2) {
            return SentryStacktrace(frames!!)
        } else {
            val localConstructor = cachedConstructor ?: SentryStacktrace::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also {
                    cachedConstructor = it
                }
            return localConstructor.newInstance(frames, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SentryStacktrace?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frames")
        framesAdapter.toJson(writer, value.frames)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("SentryStacktrace").append(')')
        }
}
