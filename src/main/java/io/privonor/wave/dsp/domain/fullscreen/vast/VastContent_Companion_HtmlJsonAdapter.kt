package io.privonor.wave.dsp.domain.fullscreen.vast

import collections.Annotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a companion with inline content; content, eventTracking and clickTracking are
 * required, clickThrough may be absent or null.
 */
class VastContent_Companion_HtmlJsonAdapter(
  joshi: Moshi
) : JsonAdapter<VastContent.Companion.Html>() {
  /**
   * Name order sets the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("content", "eventTracking",
      "clickThrough", "clickTracking")

  private val stringAdapter: JsonAdapter<String> = joshi.a<String>(String::class.java,
      Annotations.e(), "content")

  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      joshi.a<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      Annotations.e(), "eventTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = joshi.a<String?>(String::class.java,
      Annotations.e(), "clickThrough")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      joshi.a<Set<String>>(Types.a(Set::class.java, String::class.java), Annotations.e(),
      "clickTracking")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Companion.Html)"

  override fun fromJson(reader: JsonReader): VastContent.Companion.Html {
    reader.b()
    var content: String? = null
    var eventTracking: VastContent.EventTrackersMap? = null
    var clickThrough: String? = null
    var clickTracking: Set<String>? = null
    while (reader.g()) {
      when (reader.a(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.t()
          // Drops the value of an unrecognised key so parsing resumes at the next name.
          reader.u()
        }
        0 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.b("content", "content", reader)
        }
        1 -> {
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.b("eventTracking", "eventTracking", reader)
        }
        2 -> {
          // Null or absent clickThrough both stay null; no error is raised.
          clickThrough = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // The JSON key is clickTracking but the model field is clickTrackings; the write side
          // maps it back to the same key.
          clickTracking = setOfStringAdapter.fromJson(reader) ?: throw Util.b("clickTracking", "clickTracking", reader)
        }
      }
    }
    reader.d()
    // Anything required still null here was missing from the object, not explicitly null, since
    // explicit nulls already threw.
    return VastContent.Companion.Html(
      content = content ?: throw Util.a("content", "content", reader),
      eventTracking = eventTracking ?: throw Util.a("eventTracking", "eventTracking", reader),
      clickThrough = clickThrough,
      clickTrackings = clickTracking ?: throw Util.a("clickTracking", "clickTracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Companion.Html?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.a("content")
    stringAdapter.toJson(writer, value.content)
    writer.a("eventTracking")
    eventTrackersMapAdapter.toJson(writer, value.eventTracking)
    writer.a("clickThrough")
    nullableStringAdapter.toJson(writer, value.clickThrough)
    writer.a("clickTracking")
    // clickTrackings goes out under the singular key so the output reads back through this
    // adapter.
    setOfStringAdapter.toJson(writer, value.clickTrackings)
    writer.f()
  }
}
