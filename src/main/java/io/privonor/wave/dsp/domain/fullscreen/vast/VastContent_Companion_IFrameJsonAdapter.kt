/*
 * Maps the IFrame companion variant to and from a JSON object holding content, eventTracking,
 * clickThrough and clickTracking. It has the same shape as the Html and Static companion adapters.
 * Names are matched by index against the options list, and each value is parsed by a delegate
 * adapter from Moshi. The object is constructed only after endObject, with content, eventTracking
 * and clickTracking required and clickThrough optional. toJson writes the four keys back in a
 * fixed order.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VastContent_Companion_IFrameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VastContent.Companion.IFrame>() {
  /**
   * The order of these names fixes the indices 0 to 3 used by the when branches in fromJson, so
   * any change here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "eventTracking",
      "clickThrough", "clickTracking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content")

  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      moshi.adapter<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      emptySet(), "eventTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "clickThrough")

  /**
   * Turns the clickTracking JSON array into a Set<String>; it is fetched once at construction and
   * reused on every call.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "clickTracking")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Companion.IFrame)"

  override fun fromJson(reader: JsonReader): VastContent.Companion.IFrame {
    reader.beginObject()
    var content: String? = null
    var eventTracking: VastContent.EventTrackersMap? = null
    var clickThrough: String? = null
    var clickTracking: Set<String>? = null
    while (reader.hasNext()) {
      // selectName compares the next name with the encoded options and returns its index, or -1
      // when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for content throws at once; if content appears twice, the last value
          // read is kept.
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        }
        1 -> {
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        }
        2 -> {
          // clickThrough is optional, so a JSON null or a missing key both leave it null without
          // an error.
          clickThrough = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // Read from the singular key clickTracking into the constructor parameter of that name.
          clickTracking = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickTracking", "clickTracking", reader)
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in argument order, so an object with neither content nor
    // eventTracking reports content.
    return VastContent.Companion.IFrame(
      content = content ?: throw Util.missingProperty("content", "content", reader),
      eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking", reader),
      clickThrough = clickThrough,
      clickTracking = clickTracking ?: throw Util.missingProperty("clickTracking", "clickTracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Companion.IFrame?) {
    if (value == null) {
      // Writing a null IFrame is refused rather than emitted as JSON null; a nullSafe wrapper
      // handles that case.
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
    // Written under the singular key clickTracking so that fromJson can read it back.
    setOfStringAdapter.toJson(writer, value.clickTrackings)
    writer.endObject()
  }
}
