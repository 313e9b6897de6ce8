/*
 * Converts TCFConfig to and from a JSON object with four keys, all required and non-null. The two
 * vendor maps and gvl are read through adapters the Moshi instance supplies for AdditionalVendor,
 * GoogleVendor and GVLModel, so errors in nested values come from those adapters. fromJson fills
 * locals in any key order and validates them only after endObject. toJson writes the keys in the
 * same order as options.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TCFConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TCFConfig>() {
  /**
   * This order fixes the selectName indexes 0 to 3 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalVendors",
      "googleVendors", "optInScreenMainDescription", "gvl")

  /**
   * Map adapters built from a parameterized Map<String, V> type: each key of the JSON object
   * becomes a map key, and its value is read with the value type's adapter.
   */
  private val additionalVendorsAdapter: JsonAdapter<Map<String, AdditionalVendor>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      AdditionalVendor::class.java), emptySet(), "additionalVendors")

  private val googleVendorsAdapter: JsonAdapter<Map<String, GoogleVendor>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      GoogleVendor::class.java), emptySet(), "googleVendors")

  /**
   * Used only for optInScreenMainDescription.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optInScreenMainDescription")

  private val gvlAdapter: JsonAdapter<GVLModel> = moshi.adapter(GVLModel::class.java, emptySet(),
      "gvl")

  override fun fromJson(reader: JsonReader): TCFConfig {
    var additionalVendors: Map<String, AdditionalVendor>? = null
    var googleVendors: Map<String, GoogleVendor>? = null
    var optInScreenMainDescription: String? = null
    var gvl: GVLModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // JSON null for any of the four keys throws unexpectedNull at once. An unknown key is
      // skipped together with its whole value, nested objects included.
      when (reader.selectName(options)) {
        0 -> additionalVendors = additionalVendorsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("additionalVendors", "additionalVendors", reader)
        1 -> googleVendors = googleVendorsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("googleVendors", "googleVendors", reader)
        2 -> optInScreenMainDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("optInScreenMainDescription", "optInScreenMainDescription",
             reader)
        3 -> gvl = gvlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gvl", "gvl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input holding only gvl throws missingProperty for additionalVendors, the first
    // parameter checked.
    return TCFConfig(
        additionalVendors = additionalVendors ?: throw Util.missingProperty("additionalVendors",
            "additionalVendors", reader),
        googleVendors = googleVendors ?: throw Util.missingProperty("googleVendors",
            "googleVendors", reader),
        optInScreenMainDescription =
            optInScreenMainDescription ?: throw Util.missingProperty("optInScreenMainDescription",
            "optInScreenMainDescription", reader),
        gvl = gvl ?: throw Util.missingProperty("gvl", "gvl", reader)
    )
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TCFConfig?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additionalVendors")
    additionalVendorsAdapter.toJson(writer, value_.additionalVendors)

    writer.name("googleVendors")
    googleVendorsAdapter.toJson(writer, value_.googleVendors)

    writer.name("optInScreenMainDescription")
    stringAdapter.toJson(writer, value_.optInScreenMainDescription)

    writer.name("gvl")
    gvlAdapter.toJson(writer, value_.gvl)

    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TCFConfig").append(')') }
}
