package io.privonor.wave.dsp.domain.fullscreen.vast

import collections.Annotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.OrientationAwareValue

/**
 * Reads and writes VastContent as a JSON object; every field but verifications must be present and
 * non-null, or reading throws.
 */
class VastContentJsonAdapter(
  joshi: Moshi
) : JsonAdapter<VastContent>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.a("eventTracking", "media", "impressions", "videoClicks", "companion",
      "verifications")

  private val eventTrackersMapAdapter: JsonAdapter<VastContent.EventTrackersMap> =
      joshi.a<VastContent.EventTrackersMap>(VastContent.EventTrackersMap::class.java,
      Annotations.e(), "eventTracking")

  private val orientationAwareValueOfMediaAdapter: JsonAdapter<OrientationAwareValue<VastContent.Media>> =
      joshi.a<OrientationAwareValue<VastContent.Media>>(Types.a(OrientationAwareValue::class.java,
      VastContent.Media::class.java), Annotations.e(), "media")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      joshi.a<Set<String>>(Types.a(Set::class.java, String::class.java), Annotations.e(),
      "impressions")

  private val videoClicksAdapter: JsonAdapter<VastContent.VideoClicks> =
      joshi.a<VastContent.VideoClicks>(VastContent.VideoClicks::class.java, Annotations.e(),
      "videoClicks")

  private val orientationAwareValueOfCompanionAdapter: JsonAdapter<OrientationAwareValue<VastContent.Companion>> =
      joshi.a<OrientationAwareValue<VastContent.Companion>>(Types.a(OrientationAwareValue::class.java,
      VastContent.Companion::class.java), Annotations.e(), "companion")

  /**
   * Nullable list adapter, so an explicit JSON null for verifications is accepted rather than
   * rejected.
   */
  private val nullableListOfVerificationAdapter: JsonAdapter<List<VastContent.Verification>?> =
      joshi.a<List<VastContent.Verification>?>(Types.a(List::class.java,
      VastContent.Verification::class.java), Annotations.e(), "verifications")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent)"

  override fun fromJson(reader: JsonReader): VastContent {
    reader.b()
    var eventTracking: VastContent.EventTrackersMap? = null
    var media: OrientationAwareValue<VastContent.Media>? = null
    var impressions: Set<String>? = null
    var videoClicks: VastContent.VideoClicks? = null
    var companion_: OrientationAwareValue<VastContent.Companion>? = null
    var verifications: List<VastContent.Verification>? = null
    // A key repeated in the input is read again, and the later value replaces the earlier one.
    while (reader.g()) {
      when (reader.a(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.t()
          // Skips the unknown value, including any nested object or array, so extra server fields
          // are ignored.
          reader.u()
        }
        0 -> {
          // An explicit null is rejected here, at the key; a key that is absent entirely is caught
          // after the loop instead.
          eventTracking = eventTrackersMapAdapter.fromJson(reader) ?: throw Util.b("eventTracking", "eventTracking", reader)
        }
        1 -> {
          media = orientationAwareValueOfMediaAdapter.fromJson(reader) ?: throw Util.b("media", "media", reader)
        }
        2 -> {
          impressions = setOfStringAdapter.fromJson(reader) ?: throw Util.b("impressions", "impressions", reader)
        }
        3 -> {
          videoClicks = videoClicksAdapter.fromJson(reader) ?: throw Util.b("videoClicks", "videoClicks", reader)
        }
        4 -> {
          companion_ = orientationAwareValueOfCompanionAdapter.fromJson(reader) ?: throw Util.b("companion_", "companion", reader)
        }
        5 -> {
          // No null check: absent and null both leave verifications null.
          verifications = nullableListOfVerificationAdapter.fromJson(reader)
        }
      }
    }
    reader.d()
    // Required fields still null here were never present in the object, so each throws a
    // missing-property error naming the JSON key.
    return VastContent(
      eventTracking = eventTracking ?: throw Util.a("eventTracking", "eventTracking", reader),
      media = media ?: throw Util.a("media", "media", reader),
      impressions = impressions ?: throw Util.a("impressions", "impressions", reader),
      videoClicks = videoClicks ?: throw Util.a("videoClicks", "videoClicks", reader),
      companion = companion_ ?: throw Util.a("companion_", "companion", reader),
      verifications = verifications
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent?) {
    // This adapter never writes JSON null itself; callers needing that wrap it with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.a("eventTracking")
    eventTrackersMapAdapter.toJson(writer, value.eventTracking)
    writer.a("media")
    orientationAwareValueOfMediaAdapter.toJson(writer, value.media)
    writer.a("impressions")
    setOfStringAdapter.toJson(writer, value.impressions)
    writer.a("videoClicks")
    videoClicksAdapter.toJson(writer, value.videoClicks)
    writer.a("companion")
    orientationAwareValueOfCompanionAdapter.toJson(writer, value.companion)
    writer.a("verifications")
    // Written even when null, so output always carries all six keys.
    nullableListOfVerificationAdapter.toJson(writer, value.verifications)
    writer.f()
  }
}
