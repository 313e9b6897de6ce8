package io.privonor.wave.dsp.domain.fullscreen.vast

import collections.Annotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.ImageResource

/**
 * Static companion: an ImageResource replaces the string content; resource, eventTracking and
 * clickTracking are required.
 */
class VastContent_Companion_StaticJsonAdapter(
  joshi: Moshi
) : JsonAdapter<VastContent.Companion.Static>() {
  /**
   * Branch numbers in fromJson follow this name order, with resource first.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("resource", "eventTracking",
      "clickThrough", "clickTracking")

  /**
   * Parsing resource is delegated to the ImageResource adapter supplied by joshi, so its own
   * required fields apply too.
   */
  private val imageResourceAdapter: JsonAdapter<ImageResource> =
      joshi.a<ImageResource>(ImageResource::class.java, Annotations.e(), "resource")

  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      joshi.a<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      Annotations.e(), "eventTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = joshi.a<String?>(String::class.java,
      Annotations.e(), "clickThrough")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      joshi.a<Set<String>>(Types.a(Set::class.java, String::class.java), Annotations.e(),
      "clickTracking")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Companion.Static)"

  override fun fromJson(reader: JsonReader): VastContent.Companion.Static {
    reader.b()
    var resource: ImageResource? = null
    var eventTracking: VastContent.EventTrackersMap? = null
    var clickThrough: String? = null
    var clickTracking: Set<String>? = null
    while (reader.g()) {
      when (reader.a(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.t()
          // Unknown keys and their values are discarded without error.
          reader.u()
        }
        0 -> {
          resource = imageResourceAdapter.fromJson(reader) ?: throw Util.b("resource", "resource", reader)
        }
        1 -> {
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.b("eventTracking", "eventTracking", reader)
        }
        2 -> {
          // The only optional field; both null and absence yield null.
          clickThrough = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          clickTracking = setOfStringAdapter.fromJson(reader) ?: throw Util.b("clickTracking", "clickTracking", reader)
        }
      }
    }
    reader.d()
    // A required field still null here was absent; explicit nulls were already rejected in the
    // loop.
    return VastContent.Companion.Static(
      resource = resource ?: throw Util.a("resource", "resource", reader),
      eventTracking = eventTracking ?: throw Util.a("eventTracking", "eventTracking", reader),
      clickThrough = clickThrough,
      clickTrackings = clickTracking ?: throw Util.a("clickTracking", "clickTracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Companion.Static?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.a("resource")
    imageResourceAdapter.toJson(writer, value.resource)
    writer.a("eventTracking")
    eventTrackersMapAdapter.toJson(writer, value.eventTracking)
    writer.a("clickThrough")
    nullableStringAdapter.toJson(writer, value.clickThrough)
    writer.a("clickTracking")
    // Uses the singular key clickTracking so that written output round-trips.
    setOfStringAdapter.toJson(writer, value.clickTrackings)
    writer.f()
  }
}
