package com.linkedin.audiencenetwork.core.internal.persistence

import android.content.Context
import com.linkedin.audiencenetwork.core.CoroutineContextType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The key-value store's directory: for each key, the [DataStorageType] that holds its value.
 */
internal class DirectorySharedPreferences(
    private val appContext: Context,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
) {
    private val directory by lazy {
        appContext.getSharedPreferences(DIRECTORY_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    suspend fun getFromDirectory(key: String): DataStorageType? = withContext(ioCoroutineContext) {
        directory.getString(key, null)?.let { name -> DataStorageType.entries.firstOrNull { it.name == name } }
    }

    suspend fun storeInDirectory(key: String, dataStorageType: DataStorageType): Boolean =
        withContext(ioCoroutineContext) { directory.edit().putString(key, dataStorageType.name).commit() }

    suspend fun containsInDirectory(key: String): Boolean = withContext(ioCoroutineContext) { directory.contains(key) }

    suspend fun removeFromDirectory(key: String): Boolean =
        withContext(ioCoroutineContext) { directory.edit().remove(key).commit() }

    private companion object {
        const val DIRECTORY_SHARED_PREFERENCES = "linkedinAudienceNetworkKeyValueStoreDirectory"
    }
}
