/*
 * Abstracts where the current time comes from, returned as a Timestamp.
 */
package com.linkedin.audiencenetwork.core

interface Clock {
    fun getCurrentTimestamp(): Timestamp
}
