/*
 * Converts SentryUser to and from a JSON object with "id" and "username", reading and writing both
 * through one non-null String adapter from Moshi. fromJson skips unknown keys and rejects a JSON
 * null for either field at once. After the object is closed, it throws if either field was never
 * seen. SentryUser has no defaulted parameters, so the primary constructor is always used and no
 * mask or reflection is needed.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentryUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryUser>() {
    private val options = JsonReader.Options.of("id", "username")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SentryUser {
        var id: String? = null
        var userName: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    userName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "username",
                            "username",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Missing-field checks run only after endObject, so the whole object is consumed before
        // the error is raised.
        return SentryUser(
            id ?: throw Util.missingProperty("id", "id", reader),
            userName ?: throw Util.missingProperty("username", "username", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SentryUser?,
    ) {
        // A null SentryUser cannot be written; callers needing null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("SentryUser").append(')')
        }
}
