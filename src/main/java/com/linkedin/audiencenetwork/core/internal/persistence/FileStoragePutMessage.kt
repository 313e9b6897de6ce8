/*
 * Builds, when invoked, the log text for a put refused because initialization failed.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal class FileStoragePutMessage(private val key: String) : () -> String? {
    override operator fun invoke() = "Cannot put data with key $key as storage is not initialized successfully."
}
