/*
 * Lists ten video response protocols with their protobuf numbers and converts numbers back to
 * constants. The Wire adapter and the static fromValue share one when table.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Video bid response protocols */
public enum class Protocol(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Numbers do not follow version order: VAST_4_0 is 7, after VAST_3_0_WRAPPER at 6, so sorting by
   * value does not group the VAST versions together.
   */
  VAST_1_0(1),
  VAST_2_0(2),
  VAST_3_0(3),
  VAST_1_0_WRAPPER(4),
  VAST_2_0_WRAPPER(5),
  VAST_3_0_WRAPPER(6),
  VAST_4_0(7),
  VAST_4_0_WRAPPER(8),
  DAAST_1_0(9),
  DAAST_1_0_WRAPPER(10),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(Protocol::class,
        Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): Protocol? {
        return Protocol.fromValue(value)
      }
    }

    /**
     * Returns null outside 1 to 10, e.g. for 0 or 11, while 9 gives DAAST_1_0.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Protocol? = when (value) {
      1 -> VAST_1_0
      2 -> VAST_2_0
      3 -> VAST_3_0
      4 -> VAST_1_0_WRAPPER
      5 -> VAST_2_0_WRAPPER
      6 -> VAST_3_0_WRAPPER
      7 -> VAST_4_0
      8 -> VAST_4_0_WRAPPER
      9 -> DAAST_1_0
      10 -> DAAST_1_0_WRAPPER
      else -> null
    }
  }
}
