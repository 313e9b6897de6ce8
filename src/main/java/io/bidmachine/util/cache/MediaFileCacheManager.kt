package io.bidmachine.util.cache

/** The cache of an ad's media files, handed in through Rendering's provider. */
interface MediaFileCacheManager
