package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Data assets, typically used with native ads.
 */
enum class DataAssetType(override val value: Int) : WireEnum {
    /**
     *  Sponsored By message where response should contain the brand name of the sponsor
     */
    SPONSORED(value = 1),
    /**
     *  Descriptive text associated with the product or service being advertised
     */
    DESC(value = 2),
    /**
     *  Rating of the product being offered to the user. For example an app’s rating in an app store from 1-5. 
     */
    RATING(value = 3),
    /**
     *  Number of social ratings or “likes” of the product being offered to the user
     */
    LIKES(value = 4),
    /**
     *  Number downloads/installs of this product
     */
    DOWNLOADS(value = 5),
    /**
     *  Price for product / app / in-app purchase. Value should include currency symbol in localised format.
     */
    PRICE(value = 6),
    /**
     *  Sale price that can be used together with price to indicate a discounted price compared to a regular price. Value should include currency symbol in localised format.
     */
    SALEPRICE(value = 7),
    /**
     *  Phone number
     */
    PHONE(value = 8),
    /**
     *  Address
     */
    ADDRESS(value = 9),
    /**
     *  Additional descriptive text associated with the product or service being advertised.
     */
    DESC2(value = 10),
    /**
     *  Display URL for the text ad.
     */
    DISPLAYURL(value = 11),
    /**
     *  Value text associated with a call to action for the product or service being advertised. Sample values: Get It Now!!, Learn More, Shop Now, Listen, etc.  
     */
    CTATEXT(value = 12),
    /**
     * Constants are numbered 1 to 12 contiguously; 0 and anything above 12 have no constant.
     */
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataAssetType> =
            object : EnumAdapter<DataAssetType>(DataAssetType::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): DataAssetType? = lookup(value)
            }

        /**
         * Keep in step with the constructor values: for example 10 must give DESC2 and 12 CTATEXT,
         * or decoded assets will be read as the wrong type.
         */
        fun lookup(`value`: Int): DataAssetType? = when (value) {
            1 -> SPONSORED
            2 -> DESC
            3 -> RATING
            4 -> LIKES
            5 -> DOWNLOADS
            6 -> PRICE
            7 -> SALEPRICE
            8 -> PHONE
            9 -> ADDRESS
            10 -> DESC2
            11 -> DISPLAYURL
            12 -> CTATEXT
            else -> null
        }

        /**
         * Static alias of lookup for Java callers; both return null for unlisted numbers.
         */
        @JvmStatic
        fun fromValue(`value`: Int): DataAssetType? = lookup(value)
    }
}
