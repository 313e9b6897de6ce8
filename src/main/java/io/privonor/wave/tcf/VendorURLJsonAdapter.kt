/*
 * Reads and writes VendorURL objects as JSON objects through Moshi, and VendorJsonAdapter uses it
 * for each entry of a vendor's urls list. fromJson collects the three values by name, skips
 * unknown keys, and requires langId and privacy to be present and non-null.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VendorURLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VendorURL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("langId", "privacy",
      "legIntClaim")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "langId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "legIntClaim")

  /**
   * Because VendorURL has no default arguments, no presence mask or reflective constructor is
   * needed, and the primary constructor is always called.
   */
  override fun fromJson(reader: JsonReader): VendorURL? {
    var langId: String? = null
    var privacy: String? = null
    var legIntClaim: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          langId = stringAdapter.fromJson(reader)
          // An explicit null fails here, and an absent key fails below with missingProperty.
          if (langId == null) {
            throw Util.unexpectedNull("langId", "langId", reader)
          }
        }
        1 -> {
          privacy = stringAdapter.fromJson(reader)
          if (privacy == null) {
            throw Util.unexpectedNull("privacy", "privacy", reader)
          }
        }
        2 -> {
          legIntClaim = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // A missing legIntClaim stays null.
    return VendorURL(
        langId = langId ?: throw Util.missingProperty("langId", "langId", reader),
        privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
        legIntClaim = legIntClaim
    )
  }

  /**
   * A null value is rejected with NullPointerException unless the adapter is wrapped with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VendorURL?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("langId")
    stringAdapter.toJson(writer, value.langId)
    writer.name("privacy")
    stringAdapter.toJson(writer, value.privacy)
    writer.name("legIntClaim")
    nullableStringAdapter.toJson(writer, value.legIntClaim)
    writer.endObject()
  }

  /**
   * A capacity of 31 is the exact length of "GeneratedJsonAdapter(VendorURL)": 21 plus 9 plus 1.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("VendorURL").append(')')
  }
}
