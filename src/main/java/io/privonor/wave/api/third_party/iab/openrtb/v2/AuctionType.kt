/*
 * Ties the integer codes 1 through 3 of an auction type protobuf enum field to named constants,
 * decoded by ADAPTER through fromValue and encoded from each constant's value.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AuctionType(override val value: Int) : WireEnum {
  FIRST_PRICE(1),
  SECOND_PRICE(2),
  FIXED_PRICE(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuctionType> = object : EnumAdapter<AuctionType>(
      AuctionType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): AuctionType? = AuctionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AuctionType? = when (value) {
      1 -> FIRST_PRICE
      2 -> SECOND_PRICE
      3 -> FIXED_PRICE
      else -> null
    }
  }
}
