/*
 * Fixed banner sizes with lookups by styleable index or exact dimensions.
 */
package io.privonor.wave.sdk.banner

enum class PrivonorBannerSize(
    val width: Int,
    val height: Int
) {
    MOBILE_LEADERBOARD(320, 50),
    MREC(300, 250),
    LEADERBOARD(728, 90);

    internal fun isValid(): Boolean = width > 0 && height > 0

    companion object {
        /**
         * Index 0, 1, 2 follows declaration order; other values give null.
         */
        fun fromStyleableInt(value: Int): PrivonorBannerSize? {
            return when (value) {
                0 -> MOBILE_LEADERBOARD
                1 -> MREC
                2 -> LEADERBOARD
                else -> null
            }
        }

        /**
         * Unmatched pairs, e.g. 300 by 50, fall back to MOBILE_LEADERBOARD.
         */
        fun from(width: Int, height: Int): PrivonorBannerSize =
            values().find { it.width == width && it.height == height } ?: MOBILE_LEADERBOARD
    }
}
