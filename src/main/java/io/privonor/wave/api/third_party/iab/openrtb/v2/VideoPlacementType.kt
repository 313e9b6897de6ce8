/*
 * Lists video placement kinds by integer code 0 through 5. ADAPTER converts between codes and
 * constants through fromValue, so the two mappings cannot drift apart.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * VideoPlacementType Types
 */
enum class VideoPlacementType(
    override val value: Int,
) : WireEnum {
    UNDEFINED_VIDEO_PLACEMENT(0),

    IN_STREAM_PLACEMENT(1),

    IN_BANNER_PLACEMENT(2),

    IN_ARTICLE_PLACEMENT(3),

    IN_FEED_PLACEMENT(4),

    FLOATING_PLACEMENT(5),

    ;

    companion object {
        /**
         * UNDEFINED_VIDEO_PLACEMENT is handed to the adapter as the constant for code 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VideoPlacementType> = object : EnumAdapter<VideoPlacementType>(
            VideoPlacementType::class,
            Syntax.PROTO_2,
            UNDEFINED_VIDEO_PLACEMENT,
        ) {
            override fun fromValue(value: Int): VideoPlacementType? = VideoPlacementType.fromValue(value)
        }

        /**
         * Each branch returns the constant whose value equals the matched code, so value and
         * fromValue round-trip; 6 or -1 give null.
         */
        @JvmStatic
        fun fromValue(value: Int): VideoPlacementType? = when (value) {
            0 -> UNDEFINED_VIDEO_PLACEMENT
            1 -> IN_STREAM_PLACEMENT
            2 -> IN_BANNER_PLACEMENT
            3 -> IN_ARTICLE_PLACEMENT
            4 -> IN_FEED_PLACEMENT
            5 -> FLOATING_PLACEMENT
            else -> null
        }
    }
}
