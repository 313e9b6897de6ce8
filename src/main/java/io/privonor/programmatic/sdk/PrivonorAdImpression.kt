/*
 * Impression record for SDK listeners: currency is "USD" only when revenue is non-null, and type
 * and bidderName copy adUnit and adNetwork.
 */
package io.privonor.programmatic.sdk

import androidx.annotation.Keep

@Keep
data class PrivonorAdImpression(
    val userId: String,
    val placementId: String,
    val adUnit: String,
    val adNetwork: String,
    val revenue: Double?,
) {
    val currency: String? = if (revenue != null) "USD" else null
    val appId: String = ""
    val type = adUnit
    val bidderName = adNetwork
}
