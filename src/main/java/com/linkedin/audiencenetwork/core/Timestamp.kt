package com.linkedin.audiencenetwork.core

/**
 * A moment read from a [Clock]: epoch milliseconds ([value], read as [timestampInMillis]) and the
 * id of the time zone it was read in.
 */
data class Timestamp(val value: Long, val timezone: String) {
    val timestampInMillis: Long
        get() = value
}
