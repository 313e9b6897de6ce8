/*
 * Converts SentryBreadcrumbs to and from a JSON object whose only key is values, a list read and
 * written by a child adapter for SentryBreadcrumbValue. Because values has a default, fromJson
 * records in mask0 whether the key was seen. It then calls the constructor directly or falls back
 * to a reflectively found constructor cached in constructorRef.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SentryBreadcrumbsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryBreadcrumbs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values")

  private val valuesAdapter: JsonAdapter<List<SentryBreadcrumbValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SentryBreadcrumbValue::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<SentryBreadcrumbs>? = null

  override fun toString(): String = StringBuilder(39).apply {
    append("GeneratedJsonAdapter(").append("SentryBreadcrumbs").append(')')
  }.toString()

  override fun fromJson(reader: JsonReader): SentryBreadcrumbs {
    var values: List<SentryBreadcrumbValue>? = null
    // Bit 0 stands for values and stays set while the key is absent.
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for values throws; only an absent key falls back to the default.
          values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"values":[]} clears bit 0, giving 0xfffffffe and a direct call with an empty list;
    // {} leaves mask0 at -1, so the else branch passes a null list plus the mask, and the
    // constructor supplies the default.
    @Suppress("UNCHECKED_CAST") return if (mask0 == (0xfffffffe.toInt())) {
      // All parameters with defaults are set, invoke the constructor directly
      SentryBreadcrumbs(
          values = values as List<SentryBreadcrumbValue>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SentryBreadcrumbs> = this.constructorRef ?:
          SentryBreadcrumbs::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          values,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SentryBreadcrumbs?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    valuesAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}
