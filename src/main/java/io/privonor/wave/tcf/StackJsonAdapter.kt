/*
 * Converts Stack objects to and from JSON objects with the keys id, purposes, specialFeatures,
 * name and description. fromJson collects values in any key order and skips unknown keys. After
 * the closing brace it builds Stack with the plain constructor, because no parameter has a
 * default. toJson writes all five keys in declaration order.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stack>() {
  /**
   * Positions in this list are the indexes matched by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "purposes",
      "specialFeatures", "name", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * purposes and specialFeatures use the same List<Integer> type but separate fields; only the
   * specialFeatures result is allowed to be null.
   */
  private val purposesAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "purposes")

  private val specialFeaturesAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "specialFeatures")

  /**
   * Shared by both name and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Stack {
    var id: Int? = null
    var purposes: List<Int>? = null
    var specialFeatures: List<Int>? = null
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    // A later duplicate key replaces the earlier value. JSON null for any key other than
    // specialFeatures throws unexpectedNull immediately.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> purposes = purposesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purposes",
            "purposes", reader)
        2 -> specialFeatures = specialFeaturesAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-key checks run only after the whole object is consumed. An error names the first
    // missing key in parameter order: id, purposes, name, description. An absent specialFeatures
    // simply becomes null.
    return Stack(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        purposes = purposes ?: throw Util.missingProperty("purposes", "purposes", reader),
        specialFeatures = specialFeatures,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * A null value throws here instead of being written as JSON null; wrapping the adapter with
   * nullSafe() handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: Stack?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("purposes")
    purposesAdapter.toJson(writer, value_.purposes)

    writer.name("specialFeatures")
    specialFeaturesAdapter.toJson(writer, value_.specialFeatures)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Stack").append(')') }
}
