package io.privonor.wave.sdk

import java.util.Date

/**
 * Mobile Measurement Partner (MMP) user acquisition parameters.
 * @param network acquisition network
 * @param channel channel that the user was acquired through
 * @param subId sub-ID
 * @param installedAt install date of this app
 */
data class UserAcquisitionParameters @JvmOverloads constructor(
    val network: String? = null,
    val channel: String? = null,
    val subId: String? = null,
    val installedAt: Date? = null
) {
    /**
     * A missing install date becomes 0, so zero here means unknown rather than the epoch.
     */
    internal val installedAtMilli: Long = installedAt?.time ?: 0L

}
