/*
 * Saves, finds, reads and deletes files under filesDir/parentDirectory/subfolder in the app's
 * internal storage. findFile, saveStream, deleteFile and readFile each hold one per-instance
 * ReentrantLock, so those calls on the same FileStorage never interleave; for example, a read
 * cannot see a half-copied file. saveStream copies a stream into a file and returns its absolute
 * path, and findFile maps a name back to that path or to null. Failures come back as
 * Result.failure or null instead of thrown exceptions.
 */
package io.privonor.wave

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileStorage(private val context: Context, private val parentDirectory: String) {

    private val lock = ReentrantLock()

    fun resolveFile(parent: File, child: String): File {
        return File(parent, child)
    }

    fun toFile(path: String): File {
        return File(path)
    }

    fun resolveFile(parent: String, child: String): File {
        return File(parent, child)
    }

    /**
     * Joins the path with plain strings: with parentDirectory "ads" and subDir "video", the result
     * is filesDir's path plus "/ads/video".
     */
    private fun getStorageDirPath(subDir: String): String {
        return context.filesDir.absolutePath + "/${parentDirectory}/${subDir}"
    }

    fun openBufferedOutput(file: File): BufferedOutputStream {
        return file.outputStream().buffered()
    }

    fun findFile(fileName: String, subDirectory: String): String? = lock.withLock {
        try {
            val storageDir = resolveFile(getStorageDirPath(subDirectory), fileName)
            if (storageDir.exists()) storageDir.absolutePath else null
        } catch (_: Exception) {
            null
        }
    }

    fun saveStream(inputStream: InputStream, fileName: String, subfolder: String): Result<String> = lock.withLock {
        var tempFile: File? = null
        try {
            val dir = toFile(getStorageDirPath(subfolder))
            // mkdirs also creates missing parents, so saving fails here only when the directory is
            // absent and cannot be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return Result.failure(AdError("Failed to create file directory"))
            }
            tempFile = resolveFile(dir, fileName)

            val bufferedInput = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream)

            // Both use blocks close their streams even on failure, and closing the buffered input
            // also closes the caller's stream.
            bufferedInput.use { input ->
                openBufferedOutput(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            Result.success(tempFile.absolutePath)
        } catch (e: Exception) {
            // Remove the partially written file before reporting the failure
            try {
                if (tempFile != null && tempFile.exists()) {
                    tempFile.delete()
                }
            } catch (_: Exception) {
            }
            Result.failure(e)
        }
    }

    fun deleteFile(path: String) {
        lock.withLock {
            try {
                val file = toFile(path)
                if (file.exists()) {
                    file.delete()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * readText loads the whole file into memory, decoded as UTF-8.
     */
    fun readFile(path: String): Result<String> = lock.withLock {
        try {
            val file = toFile(path)
            if (!file.exists()) {
                return Result.failure(AdError("File does not exist"))
            }
            Result.success(file.readText())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
