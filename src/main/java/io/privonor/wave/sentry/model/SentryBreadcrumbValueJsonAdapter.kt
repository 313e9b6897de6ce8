/*
 * Converts a SentryBreadcrumbValue to and from a JSON object with timestamp, type, category,
 * message, data and level keys, using one child Moshi adapter per value type. fromJson collects
 * keys in any order and records in a bit mask whether the two defaulted properties, timestamp and
 * data, were seen. It then calls either the primary constructor or a reflectively found defaults
 * constructor cached in constructorRef. toJson writes every property back in a fixed key order.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.privonor.wave.SentryLevel
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SentryBreadcrumbValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryBreadcrumbValue>() {
  /**
   * Each key's index here is the branch number selectName yields in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "type", "category",
      "message", "data", "level")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

  private val levelAdapter: JsonAdapter<SentryLevel> = moshi.adapter(SentryLevel::class.java, emptySet(),
      "level")

  /**
   * Found on the first fromJson call that needs a default and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<SentryBreadcrumbValue>? = null

  override fun toString(): String = StringBuilder(43).apply {
    append("GeneratedJsonAdapter(").append("SentryBreadcrumbValue").append(')')
  }.toString()

  override fun fromJson(reader: JsonReader): SentryBreadcrumbValue {
    // Starts at 0L only so there is a value to pass when the key is absent; the mask bit, not this
    // value, decides whether it is used.
    var timestamp: Long? = 0L
    var type: String? = null
    var category: String? = null
    var message: String? = null
    var data_: Map<String, Any>? = null
    var level: SentryLevel? = null
    // All bits set means both defaulted properties are missing; bit 0 stands for timestamp and bit
    // 4 for data, matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unknown name, so the name and its value are both
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here, while an absent key is only judged after the loop; a repeated
          // key overwrites the earlier value.
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
            reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        4 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
      }
    }
    reader.endObject()
    // 0xffffffee is -1 with bits 0 and 4 cleared, so both were read. Example: an object with only
    // type, category, message and level leaves mask0 at -1, and the else branch lets the
    // constructor supply both defaults; adding data gives 0xffffffef, which still takes that
    // branch.
    @Suppress("UNCHECKED_CAST") return if (mask0 == 0xffffffee.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SentryBreadcrumbValue(
          timestamp = timestamp!!,
          type = type ?:
              throw Util.missingProperty("type", "type", reader),
          category = category ?:
              throw Util.missingProperty("category", "category", reader),
          message = message ?:
              throw Util.missingProperty("message", "message", reader),
          data = data_ as Map<String, Any>,
          level = level ?:
              throw Util.missingProperty("level", "level", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SentryBreadcrumbValue> = this.constructorRef ?:
          SentryBreadcrumbValue::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, Map::class.java,
              SentryLevel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The four properties without defaults must be present on either path; mask0 tells the
      // constructor which arguments to replace, so the placeholder timestamp and a null data_ are
      // not kept.
      localConstructor.newInstance(
          timestamp,
          type ?: throw Util.missingProperty("type", "type", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          data_,
          level ?: throw Util.missingProperty("level", "level", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SentryBreadcrumbValue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.endObject()
  }
}
