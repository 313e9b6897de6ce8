/*
 * Lists the advanced bidding networks as a proto2 Wire enum whose constants carry their wire
 * integers. fromValue maps an integer back to a constant, and ADAPTER uses fromValue when
 * decoding.
 */
package io.privonor.wave.api.shared.advanced_bidding.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The advanced bidding network.
 */
public enum class AdvancedBidding(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value is unspecified.
   */
  UNSUPPORTED(0),
  /**
   * In case of no advanced bidding.
   */
  NONE(1),
  /**
   * These numbers are written to the wire, so renumbering a constant changes how existing encoded
   * data is read.
   */
  PRIVONOR(2),
  MINTEGRAL(3),
  VUNGLE(4),
  META(5),
  PANGLE(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdvancedBidding> = object : EnumAdapter<AdvancedBidding>(
      AdvancedBidding::class, 
      Syntax.PROTO_2, 
      AdvancedBidding.UNSUPPORTED
    ) {
      // Passes decoding to fromValue; a null result marks a number that has no constant.
      override fun fromValue(`value`: Int): AdvancedBidding? = AdvancedBidding.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AdvancedBidding? = when (`value`) {
      0 -> UNSUPPORTED
      1 -> NONE
      2 -> PRIVONOR
      3 -> MINTEGRAL
      4 -> VUNGLE
      5 -> META
      6 -> PANGLE
      else -> null
    }
  }
}
