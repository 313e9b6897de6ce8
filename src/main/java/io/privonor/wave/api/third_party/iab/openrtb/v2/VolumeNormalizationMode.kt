/*
 * Lists volume normalization modes by integer code 0 through 4, with NONE at 0. ADAPTER translates
 * codes to constants through fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * VolumeNormalizationMode Types
 */
enum class VolumeNormalizationMode(
    override val value: Int,
) : WireEnum {
    NONE(0),

    AVERAGE_VOLUME(1),

    PEAK_VOLUME(2),

    LOUDNESS(3),

    CUSTOM_VOLUME(4),

    ;

    companion object {
        /**
         * NONE is given to the adapter as the constant for code 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VolumeNormalizationMode> = object : EnumAdapter<VolumeNormalizationMode>(
            VolumeNormalizationMode::class,
            Syntax.PROTO_2,
            NONE,
        ) {
            override fun fromValue(value: Int): VolumeNormalizationMode? = VolumeNormalizationMode.fromValue(value)
        }

        /**
         * Codes 5 and above, or negatives, give null; every constant's value equals the code that
         * selects it here, so value and fromValue round-trip.
         */
        @JvmStatic
        fun fromValue(value: Int): VolumeNormalizationMode? = when (value) {
            0 -> NONE
            1 -> AVERAGE_VOLUME
            2 -> PEAK_VOLUME
            3 -> LOUDNESS
            4 -> CUSTOM_VOLUME
            else -> null
        }
    }
}
