package com.linkedin.audiencenetwork.core.data

/**
 * Marks the SDK's data classes: the ones that are stored in the key-value store and the network
 * cache, and built from responses.
 */
interface DataModel
