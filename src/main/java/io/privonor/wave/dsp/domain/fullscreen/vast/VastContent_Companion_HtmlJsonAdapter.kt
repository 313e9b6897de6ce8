/*
 * Reads and writes the Html companion variant as a JSON object with the keys content,
 * eventTracking, clickThrough and clickTracking. fromJson matches names against the prebuilt
 * options and hands each value to a nested adapter obtained from Moshi. It builds
 * VastContent.Companion.Html after the object closes; content, eventTracking and clickTracking are
 * required and non-null, while clickThrough may be absent or null. toJson writes all four keys in
 * the same order through the same adapters.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VastContent_Companion_HtmlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VastContent.Companion.Html>() {
  /**
   * Indices 0 to 3 here are the branch numbers in the when of fromJson, so both lists must stay in
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "eventTracking",
      "clickThrough", "clickTracking")

  /**
   * The third argument names the property in Moshi's error messages if no adapter can be found for
   * the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content")

  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      moshi.adapter<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      emptySet(), "eventTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "clickThrough")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "clickTracking")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Companion.Html)"

  override fun fromJson(reader: JsonReader): VastContent.Companion.Html {
    reader.beginObject()
    var content: String? = null
    var eventTracking: VastContent.EventTrackersMap? = null
    var clickThrough: String? = null
    var clickTracking: Set<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        }
        1 -> {
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        }
        2 -> {
          // Both an explicit JSON null and an absent key leave clickThrough null, which the
          // constructor accepts.
          clickThrough = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // Repeated URLs in the clickTracking array collapse into the Set, so ["a","a"] yields
          // one entry.
          clickTracking = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickTracking", "clickTracking", reader)
        }
      }
    }
    reader.endObject()
    // The closing brace has been read by now, so only here can absent required keys be detected
    // and reported with missingProperty.
    return VastContent.Companion.Html(
      content = content ?: throw Util.missingProperty("content", "content", reader),
      eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking", reader),
      clickThrough = clickThrough,
      clickTracking = clickTracking ?: throw Util.missingProperty("clickTracking", "clickTracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Companion.Html?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("eventTracking")
    eventTrackersMapAdapter.toJson(writer, value.eventTracking)
    writer.name("clickThrough")
    nullableStringAdapter.toJson(writer, value.clickThrough)
    writer.name("clickTracking")
    // The set is written under clickTracking, the key fromJson reads, so this output parses back
    // through fromJson.
    setOfStringAdapter.toJson(writer, value.clickTrackings)
    writer.endObject()
  }
}
