/*
 * Maps four event kinds, a plain impression and three viewability variants, to protobuf numbers 1
 * to 4; ADAPTER decodes and encodes them through fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class EventType(
  override val `value`: Int,
) : WireEnum {
  IMPRESSION(1),
  VIEWABLE_MRC_50(2),
  VIEWABLE_MRC_100(3),
  VIEWABLE_VIDEO_50(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
      EventType::class,
      Syntax.PROTO_2,
      null
    ) {
      protected override fun fromValue(`value`: Int): EventType? = EventType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): EventType? = when (value) {
      1 -> IMPRESSION
      2 -> VIEWABLE_MRC_50
      3 -> VIEWABLE_MRC_100
      4 -> VIEWABLE_VIDEO_50
      else -> null
    }
  }
}
