/*
 * Converts UIOptions to and from a JSON object with the keys video and endCard, handing each value
 * to the Moshi adapter for its nested type. fromJson collects both fields in locals and builds
 * UIOptions only after endObject. toJson always writes both keys in that order.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.EndCard
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.Video

class UIOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UIOptions>()  {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "video", 
      "endCard"
  )

  private val videoAdapter: JsonAdapter<Video> = moshi.adapter(Video::class.java, emptySet(), "video")

  private val endCardAdapter: JsonAdapter<EndCard> = moshi.adapter(EndCard::class.java, emptySet(), "endCard")

  override fun fromJson(reader: JsonReader): UIOptions {
    reader.beginObject()
    var video: Video? = null
    var endCard: EndCard? = null
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            video = videoAdapter.fromJson(reader)
            // A JSON null here is rejected because video is non-null.
            if (video == null) {
                throw Util.unexpectedNull("video", "video", reader)
            }
        }
        1 -> {
            endCard = endCardAdapter.fromJson(reader)
            if (endCard == null) {
                throw Util.unexpectedNull("endCard", "endCard", reader)
            }
        }
        -1 -> {
           // selectName returns -1 without consuming an unknown key, so both the name and its
           // value are skipped.
           reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key raises missingProperty, so {"video":{}} fails on endCard.
    return UIOptions(
        video = video ?: throw Util.missingProperty("video", "video", reader),
        endCard = endCard ?: throw Util.missingProperty("endCard", "endCard", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UIOptions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video")
    videoAdapter.toJson(writer, value.video)
    writer.name("endCard")
    endCardAdapter.toJson(writer, value.endCard)
    writer.endObject()
  }

  /**
   * The capacity 31 is the exact length of the result: 21 for the prefix, 9 for UIOptions and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UIOptions").append(')')
  }
}
