/*
 * Maps four expansion directions and a full-screen option to protobuf numbers 1 to 5; ADAPTER
 * converts through fromValue and passes null as its identity value.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ExpandableDirection(
  override val `value`: Int,
) : WireEnum {
  LEFT(1),
  RIGHT(2),
  UP(3),
  DOWN(4),
  EXPANDABLE_FULLSCREEN(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExpandableDirection> = object :
        EnumAdapter<ExpandableDirection>(
      ExpandableDirection::class,
      Syntax.PROTO_2,
      null
    ) {
      protected override fun fromValue(`value`: Int): ExpandableDirection? =
          ExpandableDirection.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ExpandableDirection? = when (value) {
      1 -> LEFT
      2 -> RIGHT
      3 -> UP
      4 -> DOWN
      5 -> EXPANDABLE_FULLSCREEN
      else -> null
    }
  }
}
