/*
 * Converts SentryAppContext to and from JSON for Moshi. fromJson walks the object's keys, matches
 * each against options by index and reads every value as a nullable string. toJson writes all six
 * keys in a fixed order. One string adapter serves every field.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@JvmSuppressWildcards
@Suppress("unused")
internal class SentryAppContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryAppContext>() {

    /**
     * The key order here sets the indices 0 to 5 that selectName returns and fromJson switches on,
     * so reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_app_hash", "build_type", "app_identifier", "app_name", "app_version", "app_build")

    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceAppHash"
    )

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): SentryAppContext {
        var deviceAppHash: String? = null
        var buildType: String? = null
        var appIdentifier: String? = null
        var appName: String? = null
        var appVersion: String? = null
        var appBuild: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->             deviceAppHash = stringNullableAdapter.fromJson(reader)
                1 ->             buildType = stringNullableAdapter.fromJson(reader)
                2 ->             appIdentifier = stringNullableAdapter.fromJson(reader)
                3 ->             appName = stringNullableAdapter.fromJson(reader)
                4 ->             appVersion = stringNullableAdapter.fromJson(reader)
                5 ->             appBuild = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after the name so that the next pass starts at the
                    // following key; skipping only the name would read the value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SentryAppContext(
            deviceAppHash = deviceAppHash,
            buildType = buildType,
            appIdentifier = appIdentifier,
            appName = appName,
            appVersion = appVersion,
            appBuild = appBuild
        )
    }

    override fun toJson(writer: JsonWriter, value: SentryAppContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_app_hash")
        stringNullableAdapter.toJson(writer, value.deviceAppHash)
        writer.name("build_type")
        stringNullableAdapter.toJson(writer, value.buildType)
        writer.name("app_identifier")
        stringNullableAdapter.toJson(writer, value.appIdentifier)
        writer.name("app_name")
        stringNullableAdapter.toJson(writer, value.appName)
        writer.name("app_version")
        stringNullableAdapter.toJson(writer, value.appVersion)
        writer.name("app_build")
        stringNullableAdapter.toJson(writer, value.appBuild)
        writer.endObject()
    }

    /**
     * The capacity 38 is the label's exact length: 21 for the prefix with its parenthesis, 16 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SentryAppContext").append(')')
    }

}
