/*
 * Maps the numbers 1, 2 and 3 on the wire to the three Orientation constants and back, with
 * ADAPTER handing decoding to fromValue.
 */
package io.privonor.wave.api.ext.adapter.mintegral.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Orientation(override val `value`: Int) : WireEnum {
    PORTRAIT(1),
    LANDSCAPE(2),
    UNKNOWN(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Orientation> = object : EnumAdapter<Orientation>(
            Orientation::class, 
            Syntax.PROTO_2, 
            null
        ) {
            override fun fromValue(`value`: Int): Orientation? = Orientation.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): Orientation? = when (value) {
            1 -> PORTRAIT
            2 -> LANDSCAPE
            3 -> UNKNOWN
            else -> null
        }
    }
}
