/*
 * Reads and writes UIOptions.EndCard as a JSON object with the keys hide and skipButton. hide is
 * required and non-null. skipButton may be absent or null, and then the EndCard carries null.
 * Unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.EndCard
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.SkipButton

class UIOptions_EndCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EndCard>()  {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "hide", 
      "skipButton"
  )

  private val hideAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hide")

  private val skipButtonAdapter: JsonAdapter<SkipButton?> = moshi.adapter(SkipButton::class.java, emptySet(), "skipButton")

  override fun fromJson(reader: JsonReader): EndCard {
    reader.beginObject()
    var hide: Boolean? = null
    var skipButton: SkipButton? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            hide = hideAdapter.fromJson(reader)
            // An explicit null for hide is rejected here. The local stays null only while the key
            // is absent.
            if (hide == null) {
                throw Util.unexpectedNull("hide", "hide", reader)
            }
        }
        // There is no null check here: a JSON null or a missing skipButton gives a null field, and
        // a repeated key keeps the last value.
        1 -> skipButton = skipButtonAdapter.fromJson(reader)
        -1 -> {
           reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"hide":true} gives EndCard(hide = true, skipButton = null), while {} throws
    // missingProperty for hide.
    return EndCard(
        hide = hide ?: throw Util.missingProperty("hide", "hide", reader),
        skipButton = skipButton
    )
  }

  override fun toJson(writer: JsonWriter, value: EndCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hide")
    hideAdapter.toJson(writer, value.hide)
    writer.name("skipButton")
    skipButtonAdapter.toJson(writer, value.skipButton)
    writer.endObject()
  }

  /**
   * 39 = 21 for the prefix + 17 for UIOptions.EndCard + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UIOptions.EndCard").append(')')
  }
}
