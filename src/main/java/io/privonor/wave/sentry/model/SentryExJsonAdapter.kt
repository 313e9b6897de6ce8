/*
 * Reads and writes SentryEx as a JSON object with a single "values" array, passing each element to
 * the list adapter that Moshi resolves for SentryExceptionValue. values defaults to an empty list,
 * so fromJson tracks with a one-bit mask whether the key appeared. If it did not, fromJson calls
 * Kotlin's default-arguments constructor through reflection, and caches that constructor after
 * first use.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SentryExJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentryEx>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values")

  private val listAdapter: JsonAdapter<List<SentryEx.SentryExceptionValue>> =
    moshi.adapter(
      Types.newParameterizedType(
        MutableList::class.java,
        SentryEx.SentryExceptionValue::class.java,
      ),
      emptySet(),
      "values",
    )

  @Volatile
  private var constructorRef: Constructor<SentryEx>? = null

  /**
   * The capacity 30 is the length of "GeneratedJsonAdapter(SentryEx)": 21 + 8 + 1.
   */
  override fun toString(): String =
    buildString(30) {
      append("GeneratedJsonAdapter(").append("SentryEx").append(')')
    }

  override fun fromJson(reader: JsonReader): SentryEx? {
    var values: List<SentryEx.SentryExceptionValue>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws instead of defaulting to the empty list.
        0 -> {
          values =
            listAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("values", "values", reader)
          mask = mask and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -2 is -1 with bit 0x1 cleared, which means "values" was read. An input of {} keeps mask -1
    // and reaches the reflective path.
    if (mask == -2) {
      return SentryEx(
        values = values as List<SentryEx.SentryExceptionValue>,
      )
    }
    // "values" was absent: use the synthetic default-arguments constructor.
    val localConstructor: Constructor<SentryEx> =
      this.constructorRef
        ?: SentryEx::class.java
          .getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
    // values is still null here, and the set bit 0 makes the constructor ignore it and use the
    // empty-list default.
    return localConstructor.newInstance(
      values,
      mask,
      null,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SentryEx?,
  ) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("values")
    listAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}
