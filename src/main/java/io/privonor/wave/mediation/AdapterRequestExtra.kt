/*
 * Pairs a bid token with an app ID. Two instances are equal only when both fields match.
 */
package io.privonor.wave.mediation

data class AdapterRequestExtra(
    val bidToken: String,
    val appId: String
)
