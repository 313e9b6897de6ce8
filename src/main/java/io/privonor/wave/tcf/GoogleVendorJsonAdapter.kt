/*
 * Converts GoogleVendor objects to and from JSON objects with the keys id, name, pp,
 * otherPartnerId and enabled. fromJson reads the keys in any order into nullable locals and checks
 * the required ones after the closing brace. It then builds the object through the normal
 * constructor, or through Kotlin's defaults constructor when enabled was absent. That constructor
 * is looked up by reflection and cached in constructorRef. toJson writes all five keys in a fixed
 * order through the per-type adapters taken from the Moshi instance.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleVendorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleVendor>() {
  /**
   * The key order here fixes the indexes that selectName returns in fromJson, so reordering it
   * would send values to the wrong branches of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pp",
      "otherPartnerId", "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built on the boxed Integer type so that a JSON null for otherPartnerId is read as null instead
   * of being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "otherPartnerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * Filled on the first reflective lookup and reused after that; two threads may each look it up,
   * and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<GoogleVendor>? = null

  override fun fromJson(reader: JsonReader): GoogleVendor {
    var id: Int? = null
    var name: String? = null
    var pp: String? = null
    var otherPartnerId: Int? = null
    var enabled: Boolean? = false
    // Each set bit tells the defaults constructor to use that parameter's default. Only bit 4
    // (0x10, enabled) is ever cleared, and only when the enabled key is read.
    var mask0 = -1
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value. JSON null for id, name, pp or
    // enabled throws unexpectedNull at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> pp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pp", "pp", reader)
        3 -> otherPartnerId = nullableIntAdapter.fromJson(reader)
        4 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "enabled": true the mask becomes 0xffffffef and the constructor is called directly,
    // where enabled!! cannot fail because the local starts as false. Without that key the mask
    // stays -1, and the defaults constructor sets enabled to false. A missing id, name or pp
    // throws missingProperty in either branch.
    return if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GoogleVendor(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          pp = pp ?: throw Util.missingProperty("pp", "pp", reader),
          otherPartnerId = otherPartnerId,
          enabled = enabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GoogleVendor> = this.constructorRef ?:
          GoogleVendor::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!, String::class.java,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          pp ?: throw Util.missingProperty("pp", "pp", reader),
          otherPartnerId,
          enabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoogleVendor?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("pp")
    stringAdapter.toJson(writer, value_.pp)

    // A null otherPartnerId is written as JSON null or dropped, depending on the writer's
    // serializeNulls setting.
    writer.name("otherPartnerId")
    nullableIntAdapter.toJson(writer, value_.otherPartnerId)

    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)

    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GoogleVendor").append(')') }
}
