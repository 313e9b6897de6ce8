package com.linkedin.audiencenetwork.core.internal.persistence

import android.content.Context

import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Tag used for debugging for both FileStorage and the operations it contains.
 */
internal val TAG = "FileStorage"

class FileStorage(
  private val appContext: Context,
  private val moduleName: String,
  @ModuleType("CORE_MODULE")
  private val logger: Logger,
  @CoroutineContextType("IO_COROUTINE_CONTEXT")
  private val ioCoroutineContext: CoroutineContext,
  internal val liUncaughtExceptionHandler: LiUncaughtExceptionHandler
) {
  internal val moduleDirectory = File(appContext.filesDir, moduleName)

  suspend fun initializeAll() = withContext(ioCoroutineContext) {
    if (!moduleDirectory.exists()) {
      if (!moduleDirectory.mkdirs()) {
        logger.error("FileStorage", FileStorageInitializeFailureMessage, null)
        false
      } else true
    } else true
  }

  suspend fun <T : Any> get(
    key: String,
    valueType: KClass<T>
  ): T? = withContext(ioCoroutineContext) {
    @Suppress("UNCHECKED_CAST")
    read(valueType, key) as T?
  }

  suspend fun <T> put(key: String, value: T) = withContext(ioCoroutineContext) {
    if (!initializeAll()) {
      logger.error("FileStorage", FileStoragePutMessage(key), null)
      false
    } else putInFile(key, value)
  }

  suspend fun remove(fileName: String) = withContext(ioCoroutineContext) {
    val file = getFileFromFileName(fileName)
    if (file != null) {
      file.delete()
    } else {
      logger.error("FileStorage", RemoveMissingFileMessage(fileName), null)
      true
    }
  }

  suspend fun contains(key: String) =
    withContext(ioCoroutineContext) { getFileFromFileName(key)?.exists() == true }

  suspend fun clearAll() = withContext(ioCoroutineContext) {
    moduleDirectory.deleteRecursively()
  }

  /**
   * returns: File
   * with name as fileName + extension
   * Used to fetch file with correct name and extension based on given filename
   */
  private fun getFileFromFileName(fileName: String): File? {
    val files = moduleDirectory.listFiles { _, it ->
      it.substringBefore('.') == fileName
    }
    return if (files.isNullOrEmpty()) null else files[0]
  }

  /**
   * Map of extensions that can be used while storing
   * the file in the storage device
   * @param key String representing the file name without extension
   * @param data Generic data type
   * @return String representing the file name with extension
   */
  private fun <T> getFileNameWithExtension(key: String, data: T): String {
    return when (data) {
      is JSONObject -> "$key.json"
      is ByteArray -> "$key.txt"
      is String -> "$key.txt"
      is InputStream -> "$key.txt"
      else -> key
    }
  }

  /**
   * Put the given data in the file name with key passed.
   * Create a new file with the given key as fileName, it doesn't check
   * whether the file with same key already exists or not.
   *
   * Will add the respective file extension based on the data type
   * Currently supports JSONObject, ByteArray, String, InputStream
   * @param key name of the file
   * @param value value to be written in the file
   */
  private suspend fun <T> putInFile(key: String, value: T): Boolean = withContext(ioCoroutineContext) {
    val fileNameWithExtension = getFileNameWithExtension(key, value)
    val file = File(moduleDirectory, fileNameWithExtension)
    val fileOutputStream = try {
      FileOutputStream(file)
    } catch (exception: Exception) {
      liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug("FileStorage", throwable = exception)
      logger.error("FileStorage", PutFileAccessMessage(key, fileNameWithExtension),
        exception)
      return@withContext false
    }
    try {
      fileOutputStream.use {
        when (value) {
          is JSONObject -> {
            it.write(value.toString().toByteArray())
            true
          }
          is InputStream -> {
            value.use { inputStream ->
              if (inputStream.markSupported()) inputStream.reset()
              inputStream.copyTo(fileOutputStream) > 0
            }
          }
          is ByteArray -> {
            it.write(value)
            true
          }
          is String -> {
            it.write(value.toByteArray())
            true
          }
          else -> false
        }
      }
    } catch (exception: Exception) {
      liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug("FileStorage", throwable = exception)
      logger.error("FileStorage", PutInFileFailureMessage(key, fileNameWithExtension),
        exception)
      false
    }
  }
}
