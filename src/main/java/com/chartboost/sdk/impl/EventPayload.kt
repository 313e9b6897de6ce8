package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation

/**
 * An event's content, as the map of fields that is sent.
 */
interface EventPayload {
    val mediation: Mediation?

    fun toMap(): Map<String, String>
}
