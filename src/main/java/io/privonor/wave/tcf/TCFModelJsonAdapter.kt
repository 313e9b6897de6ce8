/*
 * Converts TCFModel to and from a JSON object with the keys tcf and tcfConfig. fromJson records in
 * mask0 whether tcfConfig appeared. It then builds the model either directly or through Kotlin's
 * defaults constructor, which constructorRef caches after the first reflective lookup.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.api.config.service.v1.TCF
import java.lang.reflect.Constructor

class TCFModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TCFModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tcf", "tcfConfig")

  private val tcfAdapter: JsonAdapter<TCF> = moshi.adapter(TCF::class.java, emptySet(), "tcf")

  private val tcfConfigAdapter: JsonAdapter<TCFConfig?> = moshi.adapter(TCFConfig::class.java,
      emptySet(), "tcfConfig")

  @Volatile
  private var constructorRef: Constructor<TCFModel>? = null

  override fun fromJson(reader: JsonReader): TCFModel {
    var tcf: TCF? = null
    var tcfConfig: TCFConfig? = null
    // Bit 1 (0x2) stands for tcfConfig. It is cleared whenever that key is read, even when its
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tcf = tcfAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcf", "tcf", reader)
        }
        1 -> {
          tcfConfig = tcfConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input with only tcf leaves mask0 at -1, so the reflective path runs and tcfConfig takes its
    // default null. Adding "tcfConfig": null gives 0xfffffffd and the direct call, with the same
    // null result.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TCFModel(
          tcf = tcf ?: throw Util.missingProperty("tcf", "tcf", reader),
          tcfConfig = tcfConfig
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TCFModel> = this.constructorRef ?:
          TCFModel::class.java.getDeclaredConstructor(TCF::class.java, TCFConfig::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!).also { this.constructorRef = it }
      localConstructor.newInstance(
          tcf ?: throw Util.missingProperty("tcf", "tcf", reader),
          tcfConfig,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TCFModel?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tcf")
    tcfAdapter.toJson(writer, value_.tcf)

    // The tcfConfig key is always written. A null value appears as JSON null or is dropped,
    // depending on the writer's serializeNulls setting.
    writer.name("tcfConfig")
    tcfConfigAdapter.toJson(writer, value_.tcfConfig)

    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TCFModel").append(')') }
}
