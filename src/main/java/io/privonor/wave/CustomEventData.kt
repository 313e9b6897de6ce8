/*
 * Holds a retrieved ad together with its label, tracking URLs and string extras.
 */
package io.privonor.wave

import io.privonor.wave.ad.RetrievedAd

data class CustomEventData(
    val ad: RetrievedAd,
    val label: String,
    val trackingUrls: List<String>,
    val extras: Map<String, String>
)
