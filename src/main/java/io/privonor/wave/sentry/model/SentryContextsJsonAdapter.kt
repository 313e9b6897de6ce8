/*
 * Converts SentryContexts to and from a JSON object with device, os and app keys, delegating each
 * to that context type's own adapter. None of the three has a default, so fromJson needs no mask
 * or reflective constructor: it collects values in any order, then requires all three.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentryContextsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryContexts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device", "os", "app")

  private val deviceAdapter: JsonAdapter<SentryDeviceContext> = moshi.adapter(SentryDeviceContext::class.java,
      emptySet(), "device")

  private val osAdapter: JsonAdapter<SentryOsContext> = moshi.adapter(SentryOsContext::class.java,
      emptySet(), "os")

  private val appAdapter: JsonAdapter<SentryAppContext> = moshi.adapter(SentryAppContext::class.java,
      emptySet(), "app")

  override fun toString(): String = StringBuilder(36).apply {
    append("GeneratedJsonAdapter(").append("SentryContexts").append(')')
  }.toString()

  override fun fromJson(reader: JsonReader): SentryContexts {
    var device: SentryDeviceContext? = null
    var os: SentryOsContext? = null
    var app: SentryAppContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, which selectName reports as -1, are skipped name and value together, so
          // extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here; a repeated key keeps the last value.
        0 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        1 -> os = osAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
        2 -> app = appAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
      }
    }
    reader.endObject()
    // Arguments are evaluated in the order written, so with several keys absent, missingProperty
    // reports the first of device, os, app.
    return SentryContexts(
        device = device ?: throw Util.missingProperty("device", "device", reader),
        os = os ?: throw Util.missingProperty("os", "os", reader),
        app = app ?: throw Util.missingProperty("app", "app", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SentryContexts?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order device, os, app, whatever order they were read in.
    writer.beginObject()
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.name("os")
    osAdapter.toJson(writer, value.os)
    writer.name("app")
    appAdapter.toJson(writer, value.app)
    writer.endObject()
  }
}
