/*
 * Converts the two fidelity types between constants and the protobuf numbers 0 and 1, with the
 * adapter delegating decode lookups to fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SKAdNetworkFidelityType(
  public override val `value`: Int,
) : WireEnum {
  VIEW_THROUGH_ADS(0),
  STOREKIT_RENDERED_ADS(1),
  ;

  public companion object {
    /**
     * VIEW_THROUGH_ADS, numbered 0, is given to the adapter as its identity value instead of null.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SKAdNetworkFidelityType> = object :
        EnumAdapter<SKAdNetworkFidelityType>(SKAdNetworkFidelityType::class, Syntax.PROTO_2,
        SKAdNetworkFidelityType.VIEW_THROUGH_ADS) {
      override fun fromValue(`value`: Int): SKAdNetworkFidelityType? {
        return SKAdNetworkFidelityType.fromValue(value)
      }
    }

    /**
     * Only 0 and 1 resolve to a constant, so 2 or -1 return null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): SKAdNetworkFidelityType? = when (value) {
      0 -> VIEW_THROUGH_ADS
      1 -> STOREKIT_RENDERED_ADS
      else -> null
    }
  }
}
