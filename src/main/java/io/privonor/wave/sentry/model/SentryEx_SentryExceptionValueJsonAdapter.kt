/*
 * Reads and writes one SentryExceptionValue as a JSON object with type, value, module and
 * stacktrace keys. None of these has a default, so there is no mask and no reflective constructor.
 * fromJson collects the fields and then calls the constructor once, enforcing that type, module
 * and stacktrace are present and non-null. Only value may be null or missing.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SentryEx_SentryExceptionValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentryEx.SentryExceptionValue>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("type", "value", "module", "stacktrace")

  /**
   * One String adapter serves both type and module, which must be non-null. value has its own
   * nullable adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "type")
  private val valueAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "value")
  private val stacktraceAdapter: JsonAdapter<SentryStacktrace> =
    moshi.adapter(SentryStacktrace::class.java, emptySet(), "stacktrace")
  /**
   * The capacity 51 is the length of "GeneratedJsonAdapter(SentryEx.SentryExceptionValue)": 21 +
   * 29 + 1.
   */
  override fun toString(): String =
    buildString(51) {
      append("GeneratedJsonAdapter(").append("SentryEx.SentryExceptionValue").append(')')
    }

  override fun fromJson(reader: JsonReader): SentryEx.SentryExceptionValue {
    var type: String? = null
    var value: String? = null
    var module: String? = null
    var stacktrace: SentryStacktrace? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type =
            stringAdapter
              .fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // value accepts JSON null, which matches a throwable without a message. If the key is
          // missing, value simply stays null.
          value = valueAdapter.fromJson(reader)
        }
        2 -> {
          module =
            stringAdapter
              .fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
        }
        3 -> {
          stacktrace =
            stacktraceAdapter
              .fromJson(reader) ?: throw Util.unexpectedNull("stacktrace", "stacktrace", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing type, module or stacktrace keys are detected only here, after the whole object is
    // consumed, and raise missingProperty. An explicit null for them already threw unexpectedNull
    // inside the loop.
    return SentryEx.SentryExceptionValue(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      value = value,
      module = module ?: throw Util.missingProperty("module", "module", reader),
      stacktrace = stacktrace
        ?: throw Util.missingProperty(
          "stacktrace",
          "stacktrace",
          reader,
        ),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SentryEx.SentryExceptionValue?,
  ) {
    // Nulls are refused; wrap with nullSafe() to write a nullable value.
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.name("module")
    stringAdapter.toJson(writer, value.module)
    writer.name("stacktrace")
    stacktraceAdapter.toJson(writer, value.stacktrace)
    writer.endObject()
  }
}
