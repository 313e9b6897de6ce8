package io.privonor.wave.dsp.domain.fullscreen.vast

import collections.Annotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Media entry: id is optional, while adId, type, url and duration are required.
 */
class VastContent_MediaJsonAdapter(
  joshi: Moshi
) : JsonAdapter<VastContent.Media>() {
  /**
   * The JSON key id maps to mediaId and type maps to mediaType.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id", "adId", "type", "url",
      "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = joshi.a<String?>(String::class.java,
      Annotations.e(), "id")

  private val stringAdapter: JsonAdapter<String> = joshi.a<String>(String::class.java,
      Annotations.e(), "adId")

  /**
   * Primitive int adapter, so a JSON null or a non-integer duration is rejected rather than
   * defaulted.
   */
  private val intAdapter: JsonAdapter<Int> = joshi.a<Int>(Int::class.javaPrimitiveType,
      Annotations.e(), "duration")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Media)"

  override fun fromJson(reader: JsonReader): VastContent.Media {
    reader.b()
    var mediaId: String? = null
    var adId: String? = null
    var type: String? = null
    var url: String? = null
    var duration: Int? = null
    while (reader.g()) {
      when (reader.a(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.t()
          // Skips an unknown key's value, whatever its nesting.
          reader.u()
        }
        0 -> {
          // Null or absent id leaves mediaId null.
          mediaId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          adId = stringAdapter.fromJson(reader) ?: throw Util.b("adId", "adId", reader)
        }
        2 -> {
          // type and url reuse the single non-null string adapter for adId.
          type = stringAdapter.fromJson(reader) ?: throw Util.b("type", "type", reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.b("url", "url", reader)
        }
        4 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.b("duration", "duration", reader)
        }
      }
    }
    reader.d()
    // Missing required keys throw here, naming the JSON key, not the Kotlin property.
    return VastContent.Media(
      mediaId = mediaId,
      adId = adId ?: throw Util.a("adId", "adId", reader),
      mediaType = type ?: throw Util.a("type", "type", reader),
      url = url ?: throw Util.a("url", "url", reader),
      duration = duration ?: throw Util.a("duration", "duration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Media?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    // mediaId is written back under id, the key fromJson reads.
    writer.a("id")
    nullableStringAdapter.toJson(writer, value.mediaId)
    writer.a("adId")
    stringAdapter.toJson(writer, value.adId)
    writer.a("type")
    stringAdapter.toJson(writer, value.mediaType)
    writer.a("url")
    stringAdapter.toJson(writer, value.url)
    writer.a("duration")
    intAdapter.toJson(writer, value.duration)
    writer.f()
  }
}
