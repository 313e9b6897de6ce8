/*
 * Builds the current timestamp from wall-clock milliseconds since the epoch and the ID of the
 * device's default time zone.
 */
package com.linkedin.audiencenetwork.core.internal

import com.linkedin.audiencenetwork.core.Clock
import com.linkedin.audiencenetwork.core.Timestamp

import java.util.TimeZone

class ClockImpl : Clock {

    override fun getCurrentTimestamp() = Timestamp(
        value = System.currentTimeMillis(),
        timezone = TimeZone.getDefault().id,
    )
}
