package com.linkedin.audiencenetwork.core.internal.persistence

/**
 * Deletes the data from the storage, based on the [type]
 */
private suspend fun KeyValueStoreImpl.removeFromStorage(
    type: DataStorageType,
    key: String,
): Boolean {
    // With no else branch, every DataStorageType must be handled for this to compile.
    return when (type) {
        DataStorageType.SHARED_PREFERENCES -> sharedPreferencesStorage.remove(key)
        DataStorageType.FILE -> fileStorage.remove(key)
    }
}
