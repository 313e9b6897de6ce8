package com.linkedin.audiencenetwork.core.tracking

import kotlinx.serialization.Serializable

/**
 * Information about how a request was originated
 */
@Serializable
data class RequestHeader(val pageKey: String = "UNKNOWN")
