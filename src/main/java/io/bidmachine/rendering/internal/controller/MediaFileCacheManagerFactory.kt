/*
 * Acts as a no-argument function that yields the MediaFileCacheManager from Rendering's provider,
 * or null when the provider getter returns null.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.Rendering
import io.bidmachine.util.cache.MediaFileCacheManager

internal object MediaFileCacheManagerFactory : () -> MediaFileCacheManager? {

    override fun invoke(): MediaFileCacheManager? {
        return Rendering.getMediaFileCacheManagerProvider()?.invoke()
    }

}
