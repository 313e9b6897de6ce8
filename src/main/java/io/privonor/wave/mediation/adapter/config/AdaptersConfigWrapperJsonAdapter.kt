/*
 * Converts AdaptersConfigWrapper to and from a JSON object with a single configs array, reading
 * the elements through a list adapter from Moshi. Unknown keys are skipped, and a missing or null
 * configs value throws rather than giving an empty list.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AdaptersConfigWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptersConfigWrapper?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configs")

  /**
   * Moshi resolves the element type, so each entry is read with the rules registered for
   * AdapterConfig.
   */
  private val listOfAdapterConfigAdapter: JsonAdapter<List<AdapterConfig>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdapterConfig::class.java),
      emptySet(), "configs")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AdaptersConfigWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): AdaptersConfigWrapper {
    var configs: List<AdapterConfig>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          configs = listOfAdapterConfigAdapter.fromJson(reader)
          if (configs == null) {
              throw Util.unexpectedNull("configs", "configs", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so a body without configs is fully consumed
    // before the error is thrown.
    return AdaptersConfigWrapper(
        configs =
            configs ?: throw Util.missingProperty("configs", "configs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdaptersConfigWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configs")
    listOfAdapterConfigAdapter.toJson(writer, value.configs)
    writer.endObject()
  }
}
