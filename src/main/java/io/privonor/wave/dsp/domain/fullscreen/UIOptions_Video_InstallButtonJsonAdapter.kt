/*
 * Reads and writes UIOptions.Video.InstallButton as a JSON object with the keys icon and timeout,
 * both required. icon goes to Moshi's adapter for ImageResource and timeout to the primitive long
 * adapter. fromJson rejects an explicit null with unexpectedNull and an absent key with
 * missingProperty. toJson writes icon and then timeout.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.ImageResource
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.Video.InstallButton

class UIOptions_Video_InstallButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstallButton>()  {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "icon", 
      "timeout"
  )

  private val iconAdapter: JsonAdapter<ImageResource> = moshi.adapter(ImageResource::class.java, emptySet(), "icon")

  /**
   * Long::class.java is the primitive long type, unlike the boxed Long used for
   * SkipButton.timeout, and it matches the non-null timeout field.
   */
  private val timeoutAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timeout")

  override fun fromJson(reader: JsonReader): InstallButton {
    reader.beginObject()
    var icon: ImageResource? = null
    var timeout: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            icon = iconAdapter.fromJson(reader)
            if (icon == null) {
                throw Util.unexpectedNull("icon", "icon", reader)
            }
        }
        1 -> {
            timeout = timeoutAdapter.fromJson(reader)
            if (timeout == null) {
                throw Util.unexpectedNull("timeout", "timeout", reader)
            }
        }
        -1 -> {
           reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order. If both keys are absent, the error names icon; if only
    // timeout is absent, it names timeout.
    return InstallButton(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstallButton?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.name("timeout")
    timeoutAdapter.toJson(writer, value.timeout)
    writer.endObject()
  }

  /**
   * 51 = 21 for the prefix + 29 for UIOptions.Video.InstallButton + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UIOptions.Video.InstallButton").append(')')
  }
}
