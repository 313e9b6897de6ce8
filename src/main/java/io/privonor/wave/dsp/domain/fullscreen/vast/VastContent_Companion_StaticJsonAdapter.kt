/*
 * Reads and writes the Static companion variant, whose payload is an ImageResource under the
 * resource key instead of a content string. fromJson scans the object once, sends each recognised
 * value to its delegate adapter and skips the rest. It then constructs
 * VastContent.Companion.Static, requiring resource, eventTracking and clickTracking and allowing
 * clickThrough to be null or absent. toJson writes the four keys in fixed order through the same
 * delegates, so written objects parse back through fromJson.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.ImageResource

class VastContent_Companion_StaticJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VastContent.Companion.Static>() {
  /**
   * Index positions here drive the when in fromJson: resource is 0, eventTracking 1, clickThrough
   * 2 and clickTracking 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "eventTracking",
      "clickThrough", "clickTracking")

  /**
   * Parsing resource is delegated to the ImageResource adapter supplied by moshi, so its own
   * required fields apply too.
   */
  private val imageResourceAdapter: JsonAdapter<ImageResource> =
      moshi.adapter<ImageResource>(ImageResource::class.java, emptySet(), "resource")

  /**
   * Fetched from Moshi, so EventTrackersMap parsing follows whatever adapter is registered for
   * that type.
   */
  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      moshi.adapter<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      emptySet(), "eventTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "clickThrough")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "clickTracking")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Companion.Static)"

  override fun fromJson(reader: JsonReader): VastContent.Companion.Static {
    reader.beginObject()
    var resource: ImageResource? = null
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
          // A JSON null for resource throws here, and any error raised inside the ImageResource
          // adapter propagates out of this call.
          resource = imageResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource", "resource", reader)
        }
        1 -> {
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        }
        2 -> {
          // The only field read without a null check; absence and explicit null both give null.
          clickThrough = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          clickTracking = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickTracking", "clickTracking", reader)
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is consumed; an object with only
    // clickThrough reports resource as the missing property.
    return VastContent.Companion.Static(
      resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
      eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking", reader),
      clickThrough = clickThrough,
      clickTracking = clickTracking ?: throw Util.missingProperty("clickTracking", "clickTracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Companion.Static?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource")
    // The same ImageResource adapter writes resource, so the nested object keeps the shape it
    // reads.
    imageResourceAdapter.toJson(writer, value.resource)
    writer.name("eventTracking")
    eventTrackersMapAdapter.toJson(writer, value.eventTracking)
    writer.name("clickThrough")
    nullableStringAdapter.toJson(writer, value.clickThrough)
    writer.name("clickTracking")
    // The set goes under the key clickTracking, the name fromJson matches at index 3.
    setOfStringAdapter.toJson(writer, value.clickTrackings)
    writer.endObject()
  }
}
