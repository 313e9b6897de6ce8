/*
 * Data model pairing start and end timestamps in milliseconds.
 */
package com.linkedin.audiencenetwork.core.data

data class TimeRange(
    val startTimestampInMillis: Long,
    val endTimestampInMillis: Long,
) : DataModel
