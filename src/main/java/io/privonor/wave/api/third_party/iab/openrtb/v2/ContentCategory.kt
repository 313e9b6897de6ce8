/*
 * Defines a content category enum whose only constant, UNDEFINED, carries the number 0, together
 * with a proto2 adapter for it.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ContentCategory(
    override val value: Int,
) : WireEnum {
    UNDEFINED(0),
    ;

    public companion object {
        /**
         * UNDEFINED also serves as the adapter's identity constant.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ContentCategory> = object :
            EnumAdapter<ContentCategory>(ContentCategory::class, Syntax.PROTO_2, UNDEFINED) {
            override fun fromValue(`value`: Int): ContentCategory? =
                ContentCategory.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ContentCategory? = when (value) {
            0 -> UNDEFINED
            else -> null
        }
    }
}
