/*
 * Sealed hierarchy of connection kinds: three singleton objects with fixed display names, and
 * Mobile, which carries a generation. This lets a `when` over NetworkType be exhaustive.
 */
package io.privonor.wave

sealed class NetworkType {
    data object Unknown : NetworkType() {

        override fun toString(): String {
            return "Unknown"
        }
    }

    data object Ethernet : NetworkType() {

        override fun toString(): String {
            return "Ethernet"
        }
    }

    data object Wifi : NetworkType() {

        override fun toString(): String {
            return "Wifi"
        }
    }

    /**
     * Mobile keeps the data-class toString, for example Mobile(generation=FOUR).
     */
    data class Mobile(val generation: MobileGeneration) : NetworkType() {
        enum class MobileGeneration {
            UNKNOWN,
            TWO,
            THREE,
            FOUR,
            FIVE
        }
    }
}
