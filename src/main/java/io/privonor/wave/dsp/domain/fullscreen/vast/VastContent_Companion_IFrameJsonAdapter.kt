package io.privonor.wave.dsp.domain.fullscreen.vast

import collections.Annotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Same shape as the Html companion adapter: content, eventTracking and clickTracking are required,
 * clickThrough is optional.
 */
class VastContent_Companion_IFrameJsonAdapter(
  joshi: Moshi
) : JsonAdapter<VastContent.Companion.IFrame>() {
  /**
   * Each name's position is the matching branch number below; keep both in step.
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

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Companion.IFrame)"

  override fun fromJson(reader: JsonReader): VastContent.Companion.IFrame {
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
          // Skips the whole value under an unknown key, nested structures included.
          reader.u()
        }
        0 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.b("content", "content", reader)
        }
        1 -> {
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.b("eventTracking", "eventTracking", reader)
        }
        2 -> {
          // clickThrough accepts null and absence alike, leaving it null.
          clickThrough = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // Read from the singular key clickTracking into the constructor parameter
          // clickTrackings.
          clickTracking = setOfStringAdapter.fromJson(reader) ?: throw Util.b("clickTracking", "clickTracking", reader)
        }
      }
    }
    reader.d()
    // Fields left null here were absent from the input; a missing required one throws with its
    // JSON name.
    return VastContent.Companion.IFrame(
      content = content ?: throw Util.a("content", "content", reader),
      eventTracking = eventTracking ?: throw Util.a("eventTracking", "eventTracking", reader),
      clickThrough = clickThrough,
      clickTrackings = clickTracking ?: throw Util.a("clickTracking", "clickTracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Companion.IFrame?) {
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
    // Written under clickTracking to match the key fromJson expects.
    setOfStringAdapter.toJson(writer, value.clickTrackings)
    writer.f()
  }
}
