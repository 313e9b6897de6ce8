/*
 * Reads and writes VastContent.Verification, whose three string properties are all optional.
 * fromJson records in mask0 which keys it actually saw. When all three were present it calls the
 * ordinary constructor; otherwise it calls Kotlin's synthetic default-argument constructor by
 * reflection, so properties it did not see take their declared defaults. The reflected constructor
 * is looked up on first use and cached in a volatile field. toJson writes all three keys, each
 * possibly null.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VastContent_VerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VastContent.Verification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vendor", "javascriptResource",
      "verificationParameters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "vendor")

  @Volatile
  private var constructorRef: Constructor<VastContent.Verification>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Verification)"

  override fun fromJson(reader: JsonReader): VastContent.Verification {
    reader.beginObject()
    var vendor: String? = null
    var javascriptResource: String? = null
    var verificationParameters: String? = null
    // mask0 starts with every bit set; bits 0, 1 and 2 stand for vendor, javascriptResource and
    // verificationParameters, and a set bit tells the synthetic constructor to use that
    // parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          vendor = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null is passed as null
          // instead of falling back to the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          javascriptResource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          verificationParameters = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its three low bits cleared, meaning all keys were seen; with only
    // vendor present mask0 is 0xfffffffe, so the reflective path runs and the other two properties
    // take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return VastContent.Verification(
        vendor = vendor,
        javascriptResource = javascriptResource,
        verificationParameters = verificationParameters
      )
    }
    val localConstructor: Constructor<VastContent.Verification>? = this.constructorRef
    // Looks up the synthetic constructor that takes the three values, the int mask and the
    // DefaultConstructorMarker, and stores it for later calls.
    val constructorRef =
        localConstructor ?: VastContent.Verification::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which only distinguishes the synthetic
    // constructor's signature.
    return constructorRef.newInstance(vendor, javascriptResource, verificationParameters, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Verification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vendor")
    nullableStringAdapter.toJson(writer, value.vendor)
    writer.name("javascriptResource")
    nullableStringAdapter.toJson(writer, value.javascriptResource)
    writer.name("verificationParameters")
    // Each property goes through the nullable adapter, so a null value writes a JSON null here.
    nullableStringAdapter.toJson(writer, value.verificationParameters)
    writer.endObject()
  }
}
