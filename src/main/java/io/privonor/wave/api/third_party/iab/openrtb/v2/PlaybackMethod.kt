/*
 * Converts the six playback methods between enum constants and their protobuf numbers. The Wire
 * adapter passes every decoded number to the companion's fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Each constant's value is its wire number, which here is one more than its ordinal:
 * AUTO_PLAY_SOUND_ON has ordinal 0 and value 1.
 */
public enum class PlaybackMethod(
  public override val `value`: Int,
) : WireEnum {
  AUTO_PLAY_SOUND_ON(1),
  AUTO_PLAY_SOUND_OFF(2),
  CLICK_TO_PLAY(3),
  MOUSE_OVER(4),
  ENTER_SOUND_ON(5),
  ENTER_SOUND_OFF(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlaybackMethod> = object : EnumAdapter<PlaybackMethod>(
        PlaybackMethod::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): PlaybackMethod? {
        return PlaybackMethod.fromValue(value)
      }
    }

    /**
     * Looks up a constant by wire number, e.g. 4 gives MOUSE_OVER and 7 gives null. A new constant
     * needs a matching branch here, or decoding can never produce it.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): PlaybackMethod? = when (value) {
      1 -> AUTO_PLAY_SOUND_ON
      2 -> AUTO_PLAY_SOUND_OFF
      3 -> CLICK_TO_PLAY
      4 -> MOUSE_OVER
      5 -> ENTER_SOUND_ON
      6 -> ENTER_SOUND_OFF
      else -> null
    }
  }
}
