package com.linkedin.audiencenetwork.core.internal.data

import com.linkedin.audiencenetwork.core.data.DataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class holding the bidder token using the v3 schema to be sent alongside an ad request for an auction
 *
 * Format Example:
 *      {"ver":"v3","ifa":"240reef3-5a2c-464a-6c23-2d04l16e1995","lmt":"false"}
 *
 * @property schemaVersion Bidder token schema version, defined as a constant
 * @property advertisingId The device's advertising ID
 * @property limitAdTracking The user's preference to not be tracked ("true" or "false")
 */
@Serializable
data class BidderToken(
    @SerialName("ver") val schemaVersion: String,
    @SerialName("ifa") val advertisingId: String?,
    @SerialName("lmt") val limitAdTracking: String?
) : DataModel {
    companion object {
        /**
         * Every token built by BidderTokenProvider carries this value in its "ver" field, so
         * changing it changes the schema that receivers see.
         */
        const val SCHEMA_VERSION = "v3"
    }
}
