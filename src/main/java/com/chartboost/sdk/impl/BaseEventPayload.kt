package com.chartboost.sdk.impl

/**
 * What every event payload shares: the mediation fields and the error text.
 */
abstract class BaseEventPayload : EventPayload {

    /** The mediation that shows the ad; empty without one. */
    protected val mediationMap: Map<String, String>
        get() = mediation?.let {
            mapOf(
                "CB_MEDIATION" to it.mediationType,
                "CB_MEDIATION_LIBRARY_VERSION" to it.libraryVersion,
                "CB_MEDIATION_ADAPTER_VERSION" to it.adapterVersion,
            )
        } ?: emptyMap()

    /** The error and its cause, as "error: cause"; either may be missing. */
    protected fun buildString(error: String?, cause: String?): String =
        listOfNotNull(error, cause).joinToString(": ")
}
