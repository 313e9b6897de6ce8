/*
 * Maps the two screen orientations to proto2 wire numbers; the adapter writes each constant as its
 * number and turns numbers back into constants through fromValue.
 */
package io.privonor.wave.api.shared.orientation.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Orientation(
  override val value: Int
) : WireEnum {
  PORTRAIT(1),
  LANDSCAPE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Orientation> = object : EnumAdapter<Orientation>(
      Orientation::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): Orientation? = Orientation.Companion.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Orientation? = when (value) {
      1 -> PORTRAIT
      2 -> LANDSCAPE
      else -> null
    }
  }
}
