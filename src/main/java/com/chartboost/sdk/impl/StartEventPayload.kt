/*
 * Carries a start event's auction id, error details and mediation, and flattens the error fields
 * into string entries merged with the mediation entries.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation

internal data class StartEventPayload(
    val auctionId: String? = null,
    val errorString: String? = null,
    val errorCode: String? = null,
    val errorConstant: String? = null,
    val errorCauseDescription: String? = null,
    override val mediation: Mediation?,
) : BaseEventPayload(), EventPayload {

    override fun toMap(): Map<String, String> {
        // A null error code or constant becomes an empty string, so all three error keys are
        // always present.
        val errorMap = mapOf("CB_ERROR" to buildString(errorString, errorCauseDescription),
            "CB_ERROR_CODE" to (errorCode ?: ""), "CB_ERROR_CONSTANT" to (errorConstant ?: ""))
        // On a duplicate key, the mediation entry's value replaces the error entry's value.
        return errorMap + mediationMap
    }
}
