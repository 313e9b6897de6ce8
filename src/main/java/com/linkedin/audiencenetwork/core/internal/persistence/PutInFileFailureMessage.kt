/*
 * Builds, when invoked, the log text for a put that failed while writing.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal class PutInFileFailureMessage(private val key: String, private val fileName: String) : () -> String? {
    override operator fun invoke() =
        "Failed to put data with key $key in file $fileName."
}
