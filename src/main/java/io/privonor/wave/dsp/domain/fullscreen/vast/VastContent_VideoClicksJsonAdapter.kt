/*
 * Reads and writes VastContent.VideoClicks as a JSON object with the keys clickThrough and
 * clickTrackings, handing each value to an adapter taken from the Moshi instance. fromJson accepts
 * the keys in any order, skips unknown keys, and records in a bit mask which keys it saw. That
 * mask chooses between calling the two-argument constructor directly and calling a four-argument
 * constructor that is found by reflection and cached in a volatile field. toJson always writes
 * both keys.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent.VideoClicks
import java.lang.reflect.Constructor

public class VastContent_VideoClicksJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideoClicks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clickThrough", "clickTrackings")

  private val clickThroughAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "clickThrough")

  private val clickTrackingsAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "clickTrackings")

  @Volatile
  private var constructorCache: Constructor<VideoClicks>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VastContent.VideoClicks").append(')')
    }

  override fun fromJson(reader: JsonReader): VideoClicks {
    // Bit 0 is cleared when clickThrough is read and bit 1 when clickTrackings is read, so with
    // both keys present -1 becomes 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    var clickThrough: String? = null
    var clickTrackings: Set<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // clickThrough
          clickThrough = clickThroughAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // clickTrackings
          clickTrackings = clickTrackingsAdapter.fromJson(reader)
          if (clickTrackings == null) {
            // A JSON null for clickTrackings fails here, while clickThrough is allowed to stay
            // null.
            throw Util.unexpectedNull("clickTrackings", "clickTrackings", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key was missing, the mask is passed to the reflective constructor, and each bit
    // still set there makes that parameter take its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return VideoClicks(clickThrough, clickTrackings as Set<String>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoClicks> = this.constructorCache ?:
          VideoClicks::class.java.getDeclaredConstructor(String::class.java, Set::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      return localConstructor.newInstance(clickThrough, clickTrackings, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: VideoClicks?) {
    if (value == null) {
      // Null values are rejected here, and wrapping this adapter with nullSafe() is what allows
      // them.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clickThrough")
    clickThroughAdapter.toJson(writer, value.clickThrough)
    writer.name("clickTrackings")
    clickTrackingsAdapter.toJson(writer, value.clickTrackings)
    writer.endObject()
  }
}
