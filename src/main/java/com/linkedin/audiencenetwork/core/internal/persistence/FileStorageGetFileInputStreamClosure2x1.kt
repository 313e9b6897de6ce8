/*
 * Builds, only when invoked, a file-access error message by appending the key to a fixed prefix.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal class FileStorageGetFileInputStreamClosure2x1 (
    private val key: String
) : () -> String {
    override fun invoke(): String {
        return "Exception raised while accessing file with key ".plus(key)
    }
}
