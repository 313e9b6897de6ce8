/*
 * Ties the integer codes 1 through 5 of an ad unit protobuf enum field to named constants; ADAPTER
 * decodes through fromValue and encodes from each constant's value.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AdUnitId(override val value: Int) : WireEnum {
  PAID_SEARCH_UNIT(1),
  RECOMMENDATION_WIDGET(2),
  PROMOTED_LISTING(3),
  IAB_IN_AD_NATIVE(4),
  ADUNITID_CUSTOM(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AdUnitId> = object : EnumAdapter<AdUnitId>(
      AdUnitId::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): AdUnitId? = AdUnitId.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AdUnitId? = when (value) {
      1 -> PAID_SEARCH_UNIT
      2 -> RECOMMENDATION_WIDGET
      3 -> PROMOTED_LISTING
      4 -> IAB_IN_AD_NATIVE
      5 -> ADUNITID_CUSTOM
      else -> null
    }
  }
}
