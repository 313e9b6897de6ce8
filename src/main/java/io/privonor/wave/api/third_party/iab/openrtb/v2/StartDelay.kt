package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Video start delay description. Default is 0.
 */
public enum class StartDelay(
  override val value: Int,
) : WireEnum {
  /**
   * Placement displays a preroll (before video).
   */
  PRE_ROLL(0),
  /**
   * Generic start delay to indicate the midroll position of the content.
   */
  GENERIC_MID_ROLL(-1),
  /**
   * Generic start delay to indicate the postroll position.
   */
  GENERIC_POST_ROLL(-2),
  /**
   * The values are negative for the generic positions, so only 0 means the preroll.
   */
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartDelay> = object : EnumAdapter<StartDelay>(
      StartDelay::class, 
      Syntax.PROTO_2, 
      PRE_ROLL
    ) {
      // Returning null for an unlisted value lets the enum adapter treat it as unknown instead of
      // mapping it to a constant.
      public override fun fromValue(`value`: Int): StartDelay? = StartDelay.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): StartDelay? = when (value) {
        0 -> PRE_ROLL
        -1 -> GENERIC_MID_ROLL
        -2 -> GENERIC_POST_ROLL
        else -> null
      }
  }
}
