/*
 * Maps the two event tracking methods, IMG and JS, to protobuf numbers 1 and 2, and ADAPTER
 * converts through fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class EventTrackingMethod(
  override val `value`: Int,
) : WireEnum {
  IMG(1),
  JS(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventTrackingMethod> = object : EnumAdapter<EventTrackingMethod>(
      EventTrackingMethod::class,
      Syntax.PROTO_2,
      null
    ) {
      protected override fun fromValue(`value`: Int): EventTrackingMethod? =
          EventTrackingMethod.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): EventTrackingMethod? = when (value) {
      1 -> IMG
      2 -> JS
      else -> null
    }
  }
}
