/*
 * Converts no-bid reason numbers 0 to 10 to constants and back, with ADAPTER decoding and encoding
 * through fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class NoBidReason(
    override val value: Int,
) : WireEnum {
    UNKNOWN_ERROR(0),
    TECHNICAL_ERROR(1),
    INVALID_REQUEST(2),
    KNOWN_WEB_SPIDER(3),
    SUSPECTED_NONHUMAN_TRAFFIC(4),
    CLOUD_DATACENTER_PROXYIP(5),
    UNSUPPORTED_DEVICE(6),
    BLOCKED_PUBLISHER(7),
    UNMATCHED_USER(8),
    DAILY_READER_CAP(9),
    DAILY_DOMAIN_CAP(10),
    ;

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<NoBidReason> = object : EnumAdapter<NoBidReason>(
            NoBidReason::class,
            Syntax.PROTO_2,
            NoBidReason.UNKNOWN_ERROR,
        ) {
            override fun fromValue(value: Int): NoBidReason? = NoBidReason.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): NoBidReason? = when (value) {
            0 -> UNKNOWN_ERROR
            1 -> TECHNICAL_ERROR
            2 -> INVALID_REQUEST
            3 -> KNOWN_WEB_SPIDER
            4 -> SUSPECTED_NONHUMAN_TRAFFIC
            5 -> CLOUD_DATACENTER_PROXYIP
            6 -> UNSUPPORTED_DEVICE
            7 -> BLOCKED_PUBLISHER
            8 -> UNMATCHED_USER
            9 -> DAILY_READER_CAP
            10 -> DAILY_DOMAIN_CAP
            else -> null
        }
    }
}
