/*
 * Gives the codes 1 to 3 of a proto2 enum field Kotlin constants for Wire, and both the adapter
 * and the static fromValue resolve codes through lookup.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContentDeliveryMethod(override val value: Int) : WireEnum {
    STREAMING(value = 1),
    PROGRESSIVE(value = 2),
    DOWNLOAD(value = 3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentDeliveryMethod> =
            object : EnumAdapter<ContentDeliveryMethod>(ContentDeliveryMethod::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): ContentDeliveryMethod? = lookup(value)
            }

        /**
         * This must list the same codes as the constants above. Any other code, such as 0 or 4,
         * returns null rather than throwing.
         */
        fun lookup(`value`: Int): ContentDeliveryMethod? = when (value) {
            1 -> STREAMING
            2 -> PROGRESSIVE
            3 -> DOWNLOAD
            else -> null
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContentDeliveryMethod? = lookup(value)
    }
}
