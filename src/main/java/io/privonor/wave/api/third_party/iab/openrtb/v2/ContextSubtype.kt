/*
 * Gives the proto2 subtype codes Kotlin constants for Wire, grouped by tens: 10 to 15 for content,
 * 20 to 22 for social and 30 to 32 for product. Both the adapter and the static fromValue resolve
 * codes through lookup.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContextSubtype(override val value: Int) : WireEnum {
    CONTENT_GENERAL_OR_MIXED(value = 10),
    CONTENT_ARTICLE(value = 11),
    CONTENT_VIDEO(value = 12),
    CONTENT_AUDIO(value = 13),
    CONTENT_IMAGE(value = 14),
    CONTENT_USER_GENERATED(value = 15),
    SOCIAL_GENERAL(value = 20),
    SOCIAL_EMAIL(value = 21),
    /**
     * including IM and SMS
     */
    SOCIAL_CHAT_IM(value = 22),
    PRODUCT_SELLING(value = 30),
    PRODUCT_MARKETPLACE(value = 31),
    PRODUCT_REVIEW(value = 32),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContextSubtype> =
            object : EnumAdapter<ContextSubtype>(ContextSubtype::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): ContextSubtype? = lookup(value)
            }

        /**
         * Codes in the gaps between groups, such as 16 or 23, fall to else and return null, as
         * does 0. A new constant needs a matching branch here, or it cannot be decoded.
         */
        fun lookup(`value`: Int): ContextSubtype? = when (value) {
            10 -> CONTENT_GENERAL_OR_MIXED
            11 -> CONTENT_ARTICLE
            12 -> CONTENT_VIDEO
            13 -> CONTENT_AUDIO
            14 -> CONTENT_IMAGE
            15 -> CONTENT_USER_GENERATED
            20 -> SOCIAL_GENERAL
            21 -> SOCIAL_EMAIL
            22 -> SOCIAL_CHAT_IM
            30 -> PRODUCT_SELLING
            31 -> PRODUCT_MARKETPLACE
            32 -> PRODUCT_REVIEW
            else -> null
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContextSubtype? = lookup(value)
    }
}
