/*
 * Downloads media URLs into a local "media" folder, reuses files already there, and ages them out
 * after a week. downloadFile does the file lookup and network work on the IO executor and hands
 * each outcome to the caller through the CPU executor. Each delivered path is recorded in shared
 * preferences twice: in a set under DOWNLOADED_FILES_KEY, and as its own key holding the last
 * delivery time. cleanupStaleFiles reads both to delete expired files, at most once per calendar
 * day.
 */
package io.privonor.wave

import android.text.format.DateUtils
import android.webkit.URLUtil
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor
import java.io.IOException

internal class MediaCache(
    private val httpCall: NetworkClient,
    private val fileUtils: FileStorage,
    private val sharedPref: SharedPref
) {
    companion object {
        private const val DOWNLOADED_FILES_KEY = "io.privonor.wave.DOWNLOADED_FILES"
        private const val TIMESTAMP_FOR_CHECKS = "io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP"
        private const val EXPIRATION_INTERVAL = 604_800_000L // 7 days
    }

    fun downloadFile(url: String, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        ioExecutor {
            // The name joins the URL's hash in hex with a guessed file name, so the same URL
            // always maps to the same file, and two URLs ending in the same name get different
            // files unless their hashes collide.
            val fileName = Integer.toHexString(url.hashCode()) + "_" + URLUtil.guessFileName(url, null, null)
            val existing = fileUtils.findFile(fileName, "media")
            // A cache hit still refreshes the recorded timestamp, so a file that keeps being
            // requested keeps moving out of the expiry window.
            if (existing != null) {
                cpuExecutor {
                    recordDownloadedFile(existing)
                    onSuccess(existing)
                }
                return@ioExecutor
            }
            try {
                val response = httpCall.executeRequest(url = url, headers = mapOf("Accept-Encoding" to "gzip"))
                if (!response.isSuccessful) {
                    cpuExecutor {
                        onFailure(IOException("Unsuccessful response code received: ${response.code}"))
                    }
                } else {
                    // A missing or zero-length body falls through to the elvis branch as an
                    // empty-body failure; a body of unknown length is not zero, so it is still
                    // streamed.
                    response.body?.takeIf { it.contentLength() != 0L }?.byteStream()
                        ?.use { ins ->
                            val result = fileUtils
                                .saveStream(ins, fileName, "media")
                            // A failed save reports onFailure; only a successful save records the
                            // path and reports onSuccess.
                            result.exceptionOrNull()?.let { exception ->
                                cpuExecutor {
                                    onFailure(IOException("Error trying to write persist response", exception))
                                }
                            }
                            if (result.isSuccess) {
                                val file = result.getOrThrow()
                                cpuExecutor {
                                    recordDownloadedFile(file)
                                    onSuccess(file)
                                }
                            }
                        } ?: cpuExecutor {
                        onFailure(IOException("Empty response body was received: $url"))
                    }
                }
                // Reached for both successful and unsuccessful responses unless something above
                // throws.
                response.close()
            } catch (e: Exception) {
                cpuExecutor {
                    onFailure(e)
                }
            }
        }
    }

    fun deleteFile(path: String) {
        ioExecutor {
            fileUtils.deleteFile(path)
        }
    }

    fun cleanupStaleFiles() {
        // With no stored check time, the default -1 is not today, so the first call runs a sweep.
        if (!DateUtils.isToday(
                sharedPref.get(TIMESTAMP_FOR_CHECKS, -1L)
            )
        ) {
            // The check time is stored before sweeping, so later calls on the same day skip, even
            // if the sweep removes nothing.
            sharedPref.put(TIMESTAMP_FOR_CHECKS, DateUtils2.now())
            val downloadedFiles = sharedPref.get<Set<String>>(DOWNLOADED_FILES_KEY, emptySet())
            if (downloadedFiles.isNotEmpty()) {
                val stillValid = downloadedFiles.toMutableSet()
                // For every expired path, the file is deleted on the IO executor and its timestamp
                // key is dropped, leaving only unexpired paths in stillValid.
                stillValid.removeAll { filePath ->
                    isExpired(filePath).also { delete ->
                        if (delete) {
                            ioExecutor { fileUtils.deleteFile(filePath) }
                            sharedPref.remove(filePath)
                        }
                    }
                }
                // The set is rewritten only when at least one path was removed.
                if (stillValid.size != downloadedFiles.size) {
                    sharedPref.put(DOWNLOADED_FILES_KEY, stillValid)
                }
            }
        }
    }

    /**
     * A path with no stored time defaults to now and so has zero age, so it never counts as
     * expired; the age must strictly exceed the interval, so a file exactly seven days old is
     * kept.
     */
    private fun isExpired(filePath: String): Boolean {
        val lastModification = sharedPref.get(filePath, DateUtils2.now())
        return (DateUtils2.now() - lastModification) > EXPIRATION_INTERVAL
    }

    private fun recordDownloadedFile(filePath: String) {
        val downloadedFiles = sharedPref
            .get<Set<String>>(DOWNLOADED_FILES_KEY, emptySet())
            .toMutableSet()
        sharedPref.put(filePath, DateUtils2.now())
        // add returns false for a path already in the set, so a repeat delivery only updates the
        // timestamp.
        if (downloadedFiles.add(filePath)) {
            sharedPref.put(DOWNLOADED_FILES_KEY, downloadedFiles)
        }
    }
}
