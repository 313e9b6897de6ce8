/*
 * Maps connection type numbers 0 to 7 to enum constants and back, with an adapter that handles
 * them as proto2 enum values.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ConnectionType(
    override val value: Int,
) : WireEnum {
    CONNECTION_UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELL_UNKNOWN(3),
    CELL_2G(4),
    CELL_3G(5),
    CELL_4G(6),
    CELL_5G(7),
    ;

    public companion object {
        /**
         * CONNECTION_UNKNOWN, the constant numbered 0, is given to the adapter as its identity
         * constant.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ConnectionType> = object :
            EnumAdapter<ConnectionType>(ConnectionType::class, Syntax.PROTO_2, CONNECTION_UNKNOWN) {
            override fun fromValue(`value`: Int): ConnectionType? = ConnectionType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ConnectionType? = when (value) {
            0 -> CONNECTION_UNKNOWN
            1 -> ETHERNET
            2 -> WIFI
            3 -> CELL_UNKNOWN
            4 -> CELL_2G
            5 -> CELL_3G
            6 -> CELL_4G
            7 -> CELL_5G
            else -> null
        }
    }
}
