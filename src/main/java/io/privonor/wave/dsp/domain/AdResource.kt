package io.privonor.wave.dsp.domain

import android.net.Uri
import io.privonor.wave.AdError2
import io.privonor.wave.ServiceLocator
import io.privonor.wave.threading.cpuExecutor
import java.io.File

/**
 * Base class for ad resource handling
 *
 * @property url original resource URL
 * @property adId ads identifier for reporting
 * @property prefetch prefetch resource on initialization
 */
abstract class AdResource(
    val url: String,
    val adId: String,
    @Transient private val prefetch: Boolean = true
) {
    /**
     * Guards against repeated download requests; it is never reset when the download fails, so a
     * retry needs redownload = true.
     */
    @Transient
    private var downloadRequested = false

    /**
     * Volatile because the download callback sets it on another thread than readers.
     */
    @Transient
    @Volatile
    private var localPath: String? = null

    init {
        // Runs during construction, before any subclass fields are initialised.
        if (prefetch) cpuExecutor { download() }
    }

    /**
     * Returns true if downloaded resource file is available
     */
    @Synchronized
    open fun isDownloaded(): Boolean {
        // A path whose file has vanished is cleared and reported, so the resource can be
        // downloaded again.
        val isDownloaded = localPath?.let { localPath ->
            val exists = File(localPath).exists()

            if (!exists) {
                clearCache()
                cpuExecutor {
                    ServiceLocator.instance.consentStore.reportError(
                        "UNEXPECTED_AD_RESOURCE_FILE_STATE",
                        AdError2("Resource was successfully downloaded but not available as file: $url"),
                        extras = mapOf("ad_id" to adId)
                    )
                }
            }

            exists
        } ?: false

        return isDownloaded
    }

    /**
     * Returns the local file's path, might be null if not yet downloaded
     */
    fun getLocalPath() = if (isDownloaded()) localPath else null

    /**
     * Returns the local file's URI, might be null if not yet downloaded
     */
    fun getUri() = getLocalPath()?.let(Uri::parse)

    /**
     * Returns the local file's path, might be null
     */
    protected fun getCachedPath() = localPath

    /**
     * Sets the local file's path
     */
    protected fun setLocalPath(path: String) {
        // Called from the download callback; nothing here checks that the file exists.
        localPath = path
    }

    /**
     * Reset local file's path
     */
    protected fun clearCache() {
        // The path is nulled before removing the file so other readers stop using it first.
        localPath?.let { path ->
            localPath = null
            ServiceLocator.instance.trackingManager.deleteFile(path)
        }
    }

    /**
     * Will download resource if not already downloaded
     *
     * @param redownload requests the download again even if it was already requested
     */
    fun download(redownload: Boolean = false) {
        // Already-downloaded files are never fetched again, even with redownload = true.
        synchronized(this) {
            if (isDownloaded() || (downloadRequested && !redownload)) return

            // Set before the request is issued, so a concurrent call in between does not start a
            // second download.
            downloadRequested = true
        }
        ServiceLocator.instance.trackingManager.downloadFile(
            url,
            { filePath ->
                setLocalPath(filePath)
            },
            { error ->
                ServiceLocator.instance.consentStore.reportError(
                    "FAIL_DOWNLOAD_FILE",
                    error,
                    extras = mapOf("ad_id" to adId)
                )
            }
        )
    }

    /**
     * Subclasses that hold native resources override this to free them.
     */
    open fun release() {
        // no-op
    }
}
