/*
 * Ties the integer codes 1 through 4 of a banner ad type protobuf enum field to named constants,
 * decoded by ADAPTER through fromValue and encoded from each constant's value.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BannerAdType(override val value: Int) : WireEnum {
  XHTML_TEXT_AD(1),
  XHTML_BANNER_AD(2),
  JAVASCRIPT_AD(3),
  IFRAME(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BannerAdType> = object : EnumAdapter<BannerAdType>(
      BannerAdType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): BannerAdType? = BannerAdType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): BannerAdType? = when (value) {
      1 -> XHTML_TEXT_AD
      2 -> XHTML_BANNER_AD
      3 -> JAVASCRIPT_AD
      4 -> IFRAME
      else -> null
    }
  }
}
