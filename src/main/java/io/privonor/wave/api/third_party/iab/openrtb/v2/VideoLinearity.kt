/*
 * Maps the integer codes 1 and 2 to linear and non-linear video. ADAPTER reads and writes these
 * codes by delegating to fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * VideoLinearity Types
 */
enum class VideoLinearity(
    override val value: Int,
) : WireEnum {
    LINEAR(1),

    NON_LINEAR(2),

    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoLinearity> = object : EnumAdapter<VideoLinearity>(
            VideoLinearity::class,
            Syntax.PROTO_2,
        ) {
            override fun fromValue(value: Int): VideoLinearity? = VideoLinearity.fromValue(value)
        }

        /**
         * No constant has value 0, so fromValue(0) returns null, as does any code other than 1 or
         * 2.
         */
        @JvmStatic
        fun fromValue(value: Int): VideoLinearity? = when (value) {
            1 -> LINEAR
            2 -> NON_LINEAR
            else -> null
        }
    }
}
