/*
 * Builds, when invoked, the log text for a put whose target file cannot be opened.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal class PutFileAccessMessage(private val key: String, private val fileName: String) : () -> String? {
    override operator fun invoke() =
        "Cannot put data with key $key as file with name $fileName is not accessible."
}
