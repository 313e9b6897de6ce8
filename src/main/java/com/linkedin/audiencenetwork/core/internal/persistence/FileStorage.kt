package com.linkedin.audiencenetwork.core.internal.persistence

/**
 * Tag used for debugging for both FileStorage and the operations it contains.
 */
internal val TAG = "FileStorage"
