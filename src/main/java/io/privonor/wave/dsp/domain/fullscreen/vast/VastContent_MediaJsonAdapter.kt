/*
 * Converts VastContent.Media to and from a JSON object with the keys id, adId, type, url and
 * duration. fromJson parses id with a nullable string adapter, the other strings with a non-null
 * one and duration with Moshi's primitive int adapter. It builds Media after the object closes;
 * every key except id is required and must not be null. toJson writes the five keys back in the
 * same order.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VastContent_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VastContent.Media>() {
  /**
   * The JSON keys id and type map to the properties of the same names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "adId", "type", "url",
      "duration")

  /**
   * Only id uses this nullable adapter; the id key is read into the local mediaId, which is passed
   * on as the id argument.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by adId, type and url, which differ only in the local they fill and the name reported
   * on error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "adId")

  /**
   * Built for the primitive int type, so a non-integral number such as 12.5 for duration is
   * rejected by the reader.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "duration")

  override fun toString(): String = "GeneratedJsonAdapter(VastContent.Media)"

  override fun fromJson(reader: JsonReader): VastContent.Media {
    reader.beginObject()
    var mediaId: String? = null
    var adId: String? = null
    var type: String? = null
    var url: String? = null
    // Kept as Int? so that a duration never seen can be told apart from a parsed 0.
    var duration: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An absent or null id leaves mediaId null, which Media accepts.
          mediaId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          adId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId", "adId", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        4 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        }
      }
    }
    reader.endObject()
    // Required values are checked here in argument order, so an object with only id and url
    // reports adId as missing first.
    return VastContent.Media(
      id = mediaId,
      adId = adId ?: throw Util.missingProperty("adId", "adId", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      url = url ?: throw Util.missingProperty("url", "url", reader),
      duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VastContent.Media?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id is written back under the key that fromJson reads.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("adId")
    stringAdapter.toJson(writer, value.adId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("duration")
    // Written as a plain JSON number, the form intAdapter reads back.
    intAdapter.toJson(writer, value.duration)
    writer.endObject()
  }
}
