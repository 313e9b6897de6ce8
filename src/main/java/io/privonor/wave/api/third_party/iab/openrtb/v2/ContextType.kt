/*
 * Gives the proto2 context codes 1 to 3 Kotlin constants for Wire, and the adapter and static
 * fromValue delegate to lookup.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContextType(override val value: Int) : WireEnum {
    CONTENT(value = 1),
    SOCIAL(value = 2),
    PRODUCT(value = 3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContextType> =
            object : EnumAdapter<ContextType>(ContextType::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): ContextType? = lookup(value)
            }

        /**
         * Returns null for any code outside 1 to 3, so callers must handle a null result rather
         * than expect a default constant.
         */
        fun lookup(`value`: Int): ContextType? = when (value) {
            1 -> CONTENT
            2 -> SOCIAL
            3 -> PRODUCT
            else -> null
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContextType? = lookup(value)
    }
}
