/*
 * Reads the stored file for a key back from moduleDirectory and converts its contents to the
 * requested type, returning null when the file cannot be opened, parsing fails or the type is not
 * handled.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.reflect.KClass

@Suppress("LongMethod")
internal fun FileStorage.read(valueType: KClass<*>, key: String): Any? {
    // The file name follows the requested type: JSONObject reads key.json, InputStream and
    // ByteArray read key.txt, and any other type uses the bare key.
    val fileName =
        when (valueType) {
            JSONObject::class -> "$key.json"
            InputStream::class, ByteArray::class -> "$key.txt"
            else -> key
        }
    val file = File(moduleDirectory, fileName)
    val stream =
        try {
            FileInputStream(file)
        } catch (e: Exception) {
            liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug(
                TAG,
                FileStorageGetFileInputStreamClosure2x1(key),
                e,
            )
            return null
        }

    return try {
        val bytes = stream.use { it.readBytes() }
        val data =
            ByteArrayInputStream(bytes).use {
                // The lines are joined with newlines; the final line break is dropped.
                it.bufferedReader().useLines { lines -> lines.joinToString("\n") }
            }

        when (valueType) {
            String::class -> data
            JSONObject::class -> JSONObject(data)
            ByteArray::class -> bytes
            // A fresh stream over the buffered bytes is returned, so the caller reads it after the
            // file itself has been closed.
            InputStream::class ->
                ByteArrayInputStream(bytes)
            else -> null
        }
    } catch (e: Exception) {
        liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug(TAG, FileStorageGetClosure2x1(key), e)
        return null
    }
}
