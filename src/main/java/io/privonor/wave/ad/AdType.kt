package io.privonor.wave.ad

import androidx.annotation.Keep

/**
 * Representation of an Ad type
 */
@Keep
enum class AdType {
    VIDEO_REWARDED,
    INTERSTITIAL,
    BANNER
}
