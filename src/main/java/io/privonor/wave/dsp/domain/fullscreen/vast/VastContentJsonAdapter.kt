/*
 * Converts VastContent to and from a JSON object by passing each of six known keys to a nested
 * adapter that is fetched from the Moshi instance when this adapter is built. fromJson gathers the
 * values into nullable locals while it scans the object. Once the object is closed, it builds
 * VastContent and throws for any required property that was absent or explicitly null; only
 * verifications may be missing. toJson writes the same six keys in a fixed order through the same
 * nested adapters, so its output carries the keys fromJson reads.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.OrientationAwareValue

class VastContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VastContent>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * or inserting a name means renumbering the when branches to match; for example, companion is
   * index 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("eventTracking", "media", "impressions", "videoClicks", "companion",
      "verifications")

  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      moshi.adapter<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      emptySet(), "eventTracking")

  /**
   * Types.newParameterizedType builds the generic type, so Moshi looks up an adapter for
   * OrientationAwareValue of Media instead of the raw class; the companion field below does the
   * same with Companion.
   */
  private val orientationAwareValueOfMediaAdapter: JsonAdapter<OrientationAwareValue<VastContent.Media>> =
      moshi.adapter<OrientationAwareValue<VastContent.Media>>(Types.newParameterizedType(OrientationAwareValue::class.java,
      VastContent.Media::class.java), emptySet(), "media")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "impressions")

  private val videoClicksAdapter: JsonAdapter<VastContent.VideoClicks> =
      moshi.adapter<VastContent.VideoClicks>(VastContent.VideoClicks::class.java, emptySet(),
      "videoClicks")

  private val orientationAwareValueOfCompanionAdapter: JsonAdapter<OrientationAwareValue<VastContent.Companion>> =
      moshi.adapter<OrientationAwareValue<VastContent.Companion>>(Types.newParameterizedType(OrientationAwareValue::class.java,
      VastContent.Companion::class.java), emptySet(), "companion")

  /**
   * Declared with a nullable result, so fromJson stores what it returns without a null check and
   * toJson passes a null list straight through.
   */
  private val nullableListOfVerificationAdapter: JsonAdapter<List<VastContent.Verification>?> =
      moshi.adapter<List<VastContent.Verification>?>(Types.newParameterizedType(List::class.java,
      VastContent.Verification::class.java), emptySet(), "verifications")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent)"

  override fun fromJson(reader: JsonReader): VastContent {
    reader.beginObject()
    var eventTracking: VastContent.EventTrackersMap? = null
    var media: OrientationAwareValue<VastContent.Media>? = null
    var impressions: Set<String>? = null
    var videoClicks: VastContent.VideoClicks? = null
    var companion_: OrientationAwareValue<VastContent.Companion>? = null
    var verifications: List<VastContent.Verification>? = null
    // Each pass consumes one name and its value; if a key appears twice, the later value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested array or object, so an unknown key with a structured
          // value leaves the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          // A key present with JSON null fails here with unexpectedNull, while a key never seen is
          // caught after the loop by missingProperty, so the two cases give different errors.
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        }
        1 -> {
          media = orientationAwareValueOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
        }
        2 -> {
          impressions = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressions", "impressions", reader)
        }
        3 -> {
          videoClicks = videoClicksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoClicks", "videoClicks", reader)
        }
        4 -> {
          companion_ = orientationAwareValueOfCompanionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companion_", "companion", reader)
        }
        5 -> {
          // No null check: an explicit null and an absent key both leave verifications null.
          verifications = nullableListOfVerificationAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required checks run in constructor-argument order after endObject, so an object lacking both
    // media and impressions reports media first.
    return VastContent(
      eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking", reader),
      media = media ?: throw Util.missingProperty("media", "media", reader),
      impressions = impressions ?: throw Util.missingProperty("impressions", "impressions", reader),
      videoClicks = videoClicks ?: throw Util.missingProperty("videoClicks", "videoClicks", reader),
      companion = companion_ ?: throw Util.missingProperty("companion_", "companion", reader),
      verifications = verifications
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null; callers that need null output wrap the
      // adapter with nullSafe, as the message says.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventTracking")
    eventTrackersMapAdapter.toJson(writer, value.eventTracking)
    writer.name("media")
    orientationAwareValueOfMediaAdapter.toJson(writer, value.media)
    writer.name("impressions")
    setOfStringAdapter.toJson(writer, value.impressions)
    writer.name("videoClicks")
    videoClicksAdapter.toJson(writer, value.videoClicks)
    writer.name("companion")
    orientationAwareValueOfCompanionAdapter.toJson(writer, value.companion)
    writer.name("verifications")
    // When verifications is null, the nested adapter writes a null value, and whether the key then
    // appears in the output depends on the writer's serializeNulls setting.
    nullableListOfVerificationAdapter.toJson(writer, value.verifications)
    writer.endObject()
  }
}
