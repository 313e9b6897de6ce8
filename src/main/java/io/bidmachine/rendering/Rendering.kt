package io.bidmachine.rendering

import io.bidmachine.util.cache.MediaFileCacheManager

object Rendering {

    private var mediaFileCacheManagerProvider: (() -> MediaFileCacheManager?)? = null

    fun getMediaFileCacheManagerProvider() = mediaFileCacheManagerProvider

    fun setMediaFileCacheManagerProvider(provider: (() -> MediaFileCacheManager?)?) {
        mediaFileCacheManagerProvider = provider
    }
}
