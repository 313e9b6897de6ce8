/*
 * Reads and writes UIOptions.SkipButton as a JSON object with the keys type and timeout. type is
 * required and is parsed through Moshi's enum adapter for SkipType. timeout is optional and may be
 * null. Unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.SkipButton
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.SkipButton.SkipType

class UIOptions_SkipButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkipButton>()  {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "type", 
      "timeout"
  )

  private val typeAdapter: JsonAdapter<SkipType> = moshi.adapter(SkipType::class.java, emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Long adapter, which lets a JSON null through as null for the
   * optional timeout.
   */
  private val timeoutAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeout")

  override fun fromJson(reader: JsonReader): SkipButton {
    reader.beginObject()
    var type: SkipType? = null
    var timeout: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = typeAdapter.fromJson(reader)
            // A null type from a JSON null is rejected because every SkipButton needs a type.
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        1 -> timeout = timeoutAdapter.fromJson(reader)
        -1 -> {
           reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"CLOSE"} gives SkipButton(CLOSE, timeout = null), while {"timeout":5}
    // throws missingProperty for type.
    return SkipButton(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        timeout = timeout
    )
  }

  override fun toJson(writer: JsonWriter, value: SkipButton?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("timeout")
    timeoutAdapter.toJson(writer, value.timeout)
    writer.endObject()
  }

  /**
   * 42 = 21 for the prefix + 20 for UIOptions.SkipButton + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UIOptions.SkipButton").append(')')
  }
}
