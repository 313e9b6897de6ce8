/*
 * Reads and writes UIOptions.Video as a JSON object with the keys installButton, skipButton and
 * completionType, each handed to its own Moshi adapter. All three fields are optional, so fromJson
 * raises no missing or null errors of its own. An empty object gives a Video with every field
 * null. toJson writes the three keys in a fixed order.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.SkipButton
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.Video
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.Video.CompletionType
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.Video.InstallButton

class UIOptions_VideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Video>()  {

  /**
   * The order matters because selectName's index picks the case in fromJson: 0 is installButton, 1
   * is skipButton and 2 is completionType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "installButton", 
      "skipButton", 
      "completionType"
  )

  private val installButtonAdapter: JsonAdapter<InstallButton?> = moshi.adapter(InstallButton::class.java, emptySet(), "installButton")

  private val skipButtonAdapter: JsonAdapter<SkipButton?> = moshi.adapter(SkipButton::class.java, emptySet(), "skipButton")

  private val completionTypeAdapter: JsonAdapter<CompletionType?> = moshi.adapter(CompletionType::class.java, emptySet(), "completionType")

  override fun fromJson(reader: JsonReader): Video {
    reader.beginObject()
    var installButton: InstallButton? = null
    var skipButton: SkipButton? = null
    var completionType: CompletionType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null checks follow. A JSON null, a missing key and a repeated key (the last one wins)
        // are all accepted.
        0 -> installButton = installButtonAdapter.fromJson(reader)
        1 -> skipButton = skipButtonAdapter.fromJson(reader)
        2 -> completionType = completionTypeAdapter.fromJson(reader)
        -1 -> {
           // An unknown key is skipped by both name and value, so the loop resumes at the next
           // key.
           reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"completionType":"LOOP"} gives Video(null, null, LOOP).
    return Video(
        installButton = installButton,
        skipButton = skipButton,
        completionType = completionType
    )
  }

  override fun toJson(writer: JsonWriter, value: Video?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installButton")
    installButtonAdapter.toJson(writer, value.installButton)
    writer.name("skipButton")
    skipButtonAdapter.toJson(writer, value.skipButton)
    writer.name("completionType")
    completionTypeAdapter.toJson(writer, value.completionType)
    writer.endObject()
  }

  /**
   * 37 = 21 for the prefix + 15 for UIOptions.Video + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UIOptions.Video").append(')')
  }
}
