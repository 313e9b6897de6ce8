/*
 * Maps the two overlay placements to their protobuf numbers, 0 and 1, and back, so messages can
 * carry the position as an enum. fromValue returns null for any other number, such as 2. ADAPTER
 * relies on it when decoding, with BOTTOM given as its default constant.
 */
package io.privonor.wave.api.shared.skoverlay.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * SKOverlay position
 */
enum class SKOverlayPosition(
    override val value: Int,
) : WireEnum {
    /**
     * Position the overlay at the bottom
     */
    BOTTOM(0),

    /**
     * Position the overlay in a raised position
     */
    BOTTOM_RAISED(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SKOverlayPosition> = object : EnumAdapter<SKOverlayPosition>(
            SKOverlayPosition::class,
            Syntax.PROTO_2,
            BOTTOM
        ) {
            override fun fromValue(value: Int): SKOverlayPosition? = SKOverlayPosition.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SKOverlayPosition? = when (value) {
            0 -> BOTTOM
            1 -> BOTTOM_RAISED
            else -> null
        }
    }
}
