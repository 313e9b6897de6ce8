/*
 * Builds, only when invoked, a file-content error message ending with the given key.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal class FileStorageGetClosure2x1 (private val key: String) : () -> String {
    override fun invoke(): String = "Exception raised while accessing file content with key ".plus(key)
}
