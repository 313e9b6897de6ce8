/*
 * Encodes production quality as protobuf enum numbers 0 to 3 and decodes them back, with the
 * adapter reusing fromValue for the lookup.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Production quality */
public enum class ProductionQuality(
  public override val `value`: Int,
) : WireEnum {
  QUALITY_UNKNOWN(0),
  PROFESSIONAL(1),
  PROSUMER(2),
  USER_GENERATED(3),
  ;

  public companion object {
    /**
     * Unlike adapters built with null, this one is given QUALITY_UNKNOWN, the constant numbered 0,
     * as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ProductionQuality> = object :
        EnumAdapter<ProductionQuality>(ProductionQuality::class, Syntax.PROTO_2,
        ProductionQuality.QUALITY_UNKNOWN) {
      override fun fromValue(`value`: Int): ProductionQuality? {
        return ProductionQuality.fromValue(value)
      }
    }

    /**
     * 0 maps to QUALITY_UNKNOWN, while any negative number or any number above 3 returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ProductionQuality? = when (value) {
      0 -> QUALITY_UNKNOWN
      1 -> PROFESSIONAL
      2 -> PROSUMER
      3 -> USER_GENERATED
      else -> null
    }
  }
}
