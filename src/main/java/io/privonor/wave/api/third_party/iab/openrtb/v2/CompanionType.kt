/*
 * Maps the companion type numbers 1 to 3 to enum constants and back, with an adapter that reads
 * and writes them as proto2 enum values.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CompanionType(
    override val value: Int,
) : WireEnum {
    STATIC(1),
    HTML(2),
    COMPANION_IFRAME(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CompanionType> = object :
            EnumAdapter<CompanionType>(CompanionType::class, Syntax.PROTO_2, null) {
            override fun fromValue(`value`: Int): CompanionType? = CompanionType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CompanionType? = when (value) {
            1 -> STATIC
            2 -> HTML
            3 -> COMPANION_IFRAME
            else -> null
        }
    }
}
