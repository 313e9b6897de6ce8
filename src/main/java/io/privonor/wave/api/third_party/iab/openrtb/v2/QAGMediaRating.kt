/*
 * Maps the three media rating levels to protobuf numbers 1 to 3 and back through a shared
 * fromValue lookup.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Media rating */
public enum class QAGMediaRating(
  public override val `value`: Int,
) : WireEnum {
  ALL_AUDIENCES(1),
  EVERYONE_OVER_12(2),
  MATURE(3),
  ;

  public companion object {
    /**
     * Built with a null identity value, and decoding passes each number it reads to fromValue.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<QAGMediaRating> = object :
        EnumAdapter<QAGMediaRating>(QAGMediaRating::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): QAGMediaRating? {
        return QAGMediaRating.fromValue(value)
      }
    }

    /**
     * Unlisted numbers such as 0 return null, so the number zero has no constant here.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): QAGMediaRating? = when (value) {
      1 -> ALL_AUDIENCES
      2 -> EVERYONE_OVER_12
      3 -> MATURE
      else -> null
    }
  }
}
