package com.linkedin.audiencenetwork.core.internal.persistence

/**
 * Where the key-value store keeps a key's value: small values in shared preferences, large ones
 * in files.
 */
internal enum class DataStorageType {
    SHARED_PREFERENCES,
    FILE
}
