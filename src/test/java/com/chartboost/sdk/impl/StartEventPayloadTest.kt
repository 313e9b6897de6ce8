package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation
import org.junit.Assert.assertEquals
import org.junit.Test

class StartEventPayloadTest {

    @Test
    fun payloadGivesItsErrorAndMediationFields() {
        val payload = StartEventPayload(
            errorString = "Internet unavailable",
            errorCode = "7",
            errorCauseDescription = "timeout",
            mediation = Mediation("MAX", "13.0", "9.8"),
        )
        assertEquals(
            mapOf(
                "CB_ERROR" to "Internet unavailable: timeout",
                "CB_ERROR_CODE" to "7",
                "CB_ERROR_CONSTANT" to "",
                "CB_MEDIATION" to "MAX",
                "CB_MEDIATION_LIBRARY_VERSION" to "13.0",
                "CB_MEDIATION_ADAPTER_VERSION" to "9.8",
            ),
            payload.toMap()
        )
    }

    @Test
    fun withoutMediationOrErrorTheFieldsAreEmpty() {
        assertEquals(
            mapOf("CB_ERROR" to "", "CB_ERROR_CODE" to "", "CB_ERROR_CONSTANT" to ""),
            StartEventPayload(mediation = null).toMap()
        )
    }
}
