package com.renlarix.sdk.telemetry

/**
 * An event the SDK reports to its telemetry and, as the flags say, to its logs and breadcrumbs.
 */
interface TelemetryActionType {
    val message: String
    val logExtraMessage: String
    val enabledBreadcrumbSending: Boolean
    val includeInLogsPrinting: Boolean
    val includeImplicitParamsInLogs: Boolean
    val category: String
}
