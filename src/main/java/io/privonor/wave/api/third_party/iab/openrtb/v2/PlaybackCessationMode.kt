/*
 * Maps the three playback cessation modes to and from their protobuf wire numbers. The Wire
 * adapter hands each number it decodes to the companion's fromValue, so both share one lookup
 * table.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Video playback cessation mode */
public enum class PlaybackCessationMode(
  public override val `value`: Int,
) : WireEnum {
  COMPLETION_OR_USER(1),
  LEAVING_OR_USER(2),
  LEAVING_CONTINUES_OR_USER(3),
  ;

  public companion object {
    /**
     * Exposed as a static field for Java callers. Decoding reads a number and passes it to
     * fromValue, where a null result marks the number as unrecognised.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PlaybackCessationMode> = object :
        EnumAdapter<PlaybackCessationMode>(PlaybackCessationMode::class, Syntax.PROTO_2, null)
        {
      override fun fromValue(`value`: Int): PlaybackCessationMode? {
        return PlaybackCessationMode.fromValue(value)
      }
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PlaybackCessationMode? = when (value) {
      1 -> COMPLETION_OR_USER
      2 -> LEAVING_OR_USER
      3 -> LEAVING_CONTINUES_OR_USER
      else -> null
    }
  }
}
