/*
 * Adds video checks on top of AdResource: a downloaded file counts as available only if a
 * MediaMetadataRetriever can open it and reports a video track. The base class calls isDownloaded
 * from getLocalPath, getUri and download. Each call opens a new retriever, keeps it in a field and
 * releases the one held before. getFrame reads bitmaps from that stored retriever, so it returns
 * null until isDownloaded has opened one. release frees the retriever.
 */
package io.privonor.wave.dsp.domain

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import io.privonor.wave.AdError2
import com.squareup.moshi.JsonClass
import io.privonor.wave.ServiceLocator
import io.privonor.wave.WaveLogger
import io.privonor.wave.tryOptional
import io.privonor.wave.threading.cpuExecutor
import kotlin.math.max

@JsonClass(generateAdapter = true)
open class VideoResource(
    url: String,
    adId: String
) : AdResource(
    url,
    adId
) {
    @Transient
    private var retriever: MediaMetadataRetriever? = null

    private fun hasMetadata(retriever: MediaMetadataRetriever): Boolean {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) != null
    }

    private fun createRetriever(): MediaMetadataRetriever? {
        // This local name shadows the field; this.retriever below refers to the stored one.
        var retriever = MediaMetadataRetriever()
        return try {
            // getCachedPath is read directly, not through getLocalPath, because getLocalPath calls
            // isDownloaded, which calls this method.
            retriever.setDataSource(getCachedPath())
            // Each call releases the retriever held before and replaces the field.
            this.retriever?.let { old -> tryOptional { old.release() } }
            this.retriever = retriever
            retriever
        } catch (e: Exception) {
            // Only the new retriever is released on failure; the one stored earlier stays in the
            // field.
            tryOptional { retriever.release() }
            cpuExecutor {
                ServiceLocator.instance.consentStore.reportError(
                    "MEDIA_AD_RESOURCE_METADATA_RETRIEVER_FAILURE",
                    AdError2("Error trying to create video metadata retriever: $url", e),
                    extras = mapOf("ad_id" to adId)
                )
            }
            null
        }
    }

    @Synchronized
    override fun isDownloaded(): Boolean {
        if (super.isDownloaded()) {
            // A null retriever means the file could not be opened, so the run block deletes the
            // cached file and false is returned below.
            createRetriever()?.let { retriever ->
                val hasMetadata = hasMetadata(retriever)

                // Clear resource if metadata retriever could not verify video metadata
                if (!hasMetadata) {
                    clearCache()
                    cpuExecutor {
                        ServiceLocator.instance.consentStore.reportError(
                            "UNEXPECTED_AD_RESOURCE_FILE_STATE",
                            AdError2("Video resource was successfully downloaded but not available as file: $url"),
                            extras = mapOf("ad_id" to adId)
                        )
                    }
                }

                return hasMetadata
            } ?: run {
                // Clear resource if metadata retriever could not be created from file
                clearCache()
            }
        }

        // Reached when the base check fails or no retriever could be created. After clearCache,
        // download() still returns early unless redownload is true, because downloadRequested
        // stays set.
        return false
    }

    override fun release() {
        super.release()
        tryOptional {
            retriever?.release()
            retriever = null
        }
    }

    fun getFrame(timeMillis: Long): Bitmap? {
        return retriever?.let { retriever ->
            try {
                // Negative times are clamped to 0 and converted to microseconds, so 1500 ms
                // becomes 1,500,000 µs. OPTION_CLOSEST_SYNC returns the nearest sync frame, which
                // may not fall at the exact time.
                retriever.getFrameAtTime(
                    max(timeMillis, 0L) * 1000, // ms to us
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                )
            } catch (e: Exception) {
                cpuExecutor {
                    ServiceLocator.instance.consentStore.reportError(
                        "MEDIA_AD_RESOURCE_FRAME_RETRIEVAL_FAILURE",
                        AdError2("Error trying to get video frame bitmap: $url", e),
                        extras = mapOf("ad_id" to adId)
                    )
                }
                null
            }
        }
    }
}
