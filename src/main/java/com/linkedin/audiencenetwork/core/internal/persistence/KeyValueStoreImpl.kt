/*
 * Stores keyed values for a module by splitting them between a shared-preferences store and a file
 * store, with a third directory store recording which of the two holds each key. A write first
 * removes any earlier value under the key, then writes to the chosen store, then records the store
 * type in the directory, and undoes the write if that record fails. Reads and membership checks
 * look the key up in the directory first and only then ask the named store, so a key with no
 * directory entry reads as absent. Byte arrays, streams and JSON objects go to the file store when
 * they measure as large, and every other value goes to shared preferences. Every operation
 * switches to the IO coroutine context, and file-store setup runs asynchronously from the
 * constructor under the shared mutex.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

import android.content.Context
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.data.DataModel
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.persistence.KeyValueStore
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements [KeyValueStore] with a combination of using [SharedPreferencesStorage]s and [FileStorage]s, where large objects are to be stored in [FileStorage] and other commonly used objects in [SharedPreferencesStorage]
 *
 * @param appContext an application [Context]
 * @param moduleName the name of the module using this class
 * @param logger the logger configured by the module
 * @param ioCoroutineContext the context used for IO coroutine tasks
 * @param liUncaughtExceptionHandler a custom coroutine exception handler
 * @param mutex a module resource lock
 * @param gson the gson to handle [DataModel] objects
 */
internal class KeyValueStoreImpl(
    appContext: Context,
    moduleName: String,
    @ModuleType("CORE_MODULE") private val logger: Logger,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
    liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
    private val mutex: Mutex,
    gson: Gson
) : KeyValueStore {

    /**
     * Holds entries that put(ByteArray), put(InputStream) and put(JSONObject) judge large; byte
     * arrays, streams and JSON objects are the only types read back from it.
     */
    internal val fileStorage = FileStorage(
        appContext = appContext,
        moduleName = moduleName,
        logger = logger,
        ioCoroutineContext = ioCoroutineContext,
        liUncaughtExceptionHandler = liUncaughtExceptionHandler
    )

    /**
     * Holds every small entry and all values of the other types, including sets and data models.
     */
    internal val sharedPreferencesStorage = SharedPreferencesStorage(
        appContext = appContext,
        moduleName = moduleName,
        logger = logger,
        ioCoroutineContext = ioCoroutineContext,
        liUncaughtExceptionHandler = liUncaughtExceptionHandler,
        gson = gson
    )

    /**
     * Maps each key to the DataStorageType that holds it; reads, contains and remove consult it
     * first, and an entry is added only after the value's write returned true.
     */
    private val directorySharedPreferences = DirectorySharedPreferences(
        appContext = appContext,
        ioCoroutineContext = ioCoroutineContext
    )

    /**
     * The constructor returns without waiting: file-store initialization is launched on the IO
     * context and runs while holding the mutex passed in, so it is serialized with any other code
     * that locks that mutex.
     */
    init {
        CoroutineScope(ioCoroutineContext).launch {
            mutex.withLock {
                initializeStores()
            }
        }
    }

    /**
     * Resolve whether the data can be considered large or not
     *
     * @param T the type of the data
     * @param data the given data
     * @return true if the data spans more than one whole megabyte, false otherwise
     */
    @Suppress("ImplicitNullableNothingType")
    private fun <T> dataIsLarge(data: T) =
        when (data) {
            is JSONObject -> data.toString().toByteArray().size
            is ByteArray -> data.size
            is InputStream -> data.use { it.readBytes().size }
            else -> 1
        } / BytesInMb > 1

    /**
     * Reads one value of the given type from shared preferences without checking the directory;
     * every caller has already looked the key up there.
     */
    private suspend fun <T : Any> getFromSharedPreferencesStorage(
        key: String,
        valueType: KClass<T>
    ) = withContext(ioCoroutineContext) {
        sharedPreferencesStorage.get(key, valueType)
    }

    private suspend fun <T : Any> getSetFromSharedPreferencesStorage(
        key: String,
        elementClass: KClass<T>
    ) = withContext(ioCoroutineContext) {
        sharedPreferencesStorage.getSet(key, elementClass)
    }

    /**
     * Returns the store type recorded for the key, or null when the directory has no entry; every
     * public read turns null into a missing value.
     */
    private suspend fun getStorageInformation(
        key: String
    ) = withContext(ioCoroutineContext) {
        directorySharedPreferences.getFromDirectory(key)
    }

    /**
     * Called only from the init block, where the mutex is held.
     */
    private suspend fun initializeStores() = withContext(ioCoroutineContext) {
        fileStorage.initializeAll()
    }

    /**
     * The public remove(key) runs first so an older value under the same key, even one in shared
     * preferences, and its directory entry are cleared; its result is ignored, so a new key still
     * proceeds. Because of &&, the directory is updated only when the file write returned true.
     */
    private suspend fun <T> putInFile(key: String, data: T) =
        withContext(ioCoroutineContext) {
            remove(key)
            fileStorage.put(key, data) &&
                storeInDirectory(key, DataStorageType.FILE)
        }

    /**
     * Same sequence as putInFile but targeting shared preferences; for example, replacing a large
     * byte array with a small one removes the file and leaves the value only in shared
     * preferences.
     */
    private suspend fun <T> putInSharedPreferencesStorage(key: String, value: T) =
        withContext(ioCoroutineContext) {
            remove(key)
            sharedPreferencesStorage.put(key, value) &&
                storeInDirectory(key, DataStorageType.SHARED_PREFERENCES)
        }

    /**
     * Sets take a separate path because putSet needs the element class; removal and directory
     * recording follow the same order as the other puts.
     */
    private suspend fun <T : Any> putSetInSharedPreferencesStorage(
        key: String,
        value: Set<T>,
        elementClass: KClass<T>
    ) = withContext(ioCoroutineContext) {
        remove(key)
        sharedPreferencesStorage.putSet(key, value, elementClass) &&
            storeInDirectory(key, DataStorageType.SHARED_PREFERENCES)
    }

    /**
     * Deletes the value from the named store only and leaves the directory untouched; used to undo
     * an unrecorded write and as the last step of remove(key).
     */
    private suspend fun remove(
        key: String,
        storage: DataStorageType
    ) = withContext(ioCoroutineContext) {
        when (storage) {
            DataStorageType.SHARED_PREFERENCES -> sharedPreferencesStorage.remove(key)
            DataStorageType.FILE -> fileStorage.remove(key)
        }
    }

    /**
     * If the directory cannot record the key, the value just written is removed again, since reads
     * find values only through the directory; the result is the outcome of recording.
     */
    private suspend fun storeInDirectory(key: String, dataStorageType: DataStorageType) =
        withContext(ioCoroutineContext) {
            directorySharedPreferences.storeInDirectory(key, dataStorageType).also { stored ->
                if (!stored) remove(key, dataStorageType)
            }
        }

    /**
     * Shared preferences are cleared first; because of &&, the file store is not cleared when that
     * step returns false.
     */
    override suspend fun clear() =
        withContext(ioCoroutineContext) {
            sharedPreferencesStorage.clearAll() &&
                fileStorage.clearAll()
        }

    /**
     * True only when the directory names a store and that store also reports the key; an unknown
     * key gives false.
     */
    override suspend fun contains(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> sharedPreferencesStorage.contains(key)
                    DataStorageType.FILE -> fileStorage.contains(key)
                }
            }
                ?: false
        }

    /**
     * A directory entry of FILE yields null, since booleans are only written to shared
     * preferences.
     */
    override suspend fun getBoolean(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        Boolean::class
                    )
                    else -> null
                }
            }
        }

    /**
     * Both branches are needed: put(ByteArray) sends arrays of 2,097,152 bytes or more to the file
     * store and smaller ones to shared preferences.
     */
    override suspend fun getByteArray(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        ByteArray::class
                    )
                    DataStorageType.FILE -> fileStorage.get(key, ByteArray::class)
                }
            }
        }

    /**
     * Data models are read through the store's own getDataModel instead of the generic get, with
     * modelClass choosing the type to build; a FILE entry gives null.
     */
    override suspend fun <T : DataModel> getDataModel(key: String, modelClass: KClass<T>) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> sharedPreferencesStorage.getDataModel(
                        key,
                        modelClass
                    )
                    else -> null
                }
            }
        }

    /**
     * Floats, like ints, longs and strings below, are only written to shared preferences, so any
     * other recorded store gives null.
     */
    override suspend fun getFloat(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        Float::class
                    )
                    else -> null
                }
            }
        }

    /**
     * Returns a stream from whichever store the directory names, because a stream written by
     * put(InputStream) may be in either.
     */
    override suspend fun getInputStream(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        InputStream::class
                    )
                    DataStorageType.FILE -> fileStorage.get(key, InputStream::class)
                }
            }
        }

    override suspend fun getInt(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        Int::class
                    )
                    else -> null
                }
            }
        }

    /**
     * A JSON object may sit in either store depending on its serialized size when it was written.
     */
    override suspend fun getJSONObject(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        JSONObject::class
                    )
                    DataStorageType.FILE -> fileStorage.get(key, JSONObject::class)
                }
            }
        }

    override suspend fun getLong(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        Long::class
                    )
                    else -> null
                }
            }
        }

    /**
     * Returns null for an unknown key or one recorded as FILE.
     */
    override suspend fun <T : Any> getSet(key: String, elementClass: KClass<T>) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getSetFromSharedPreferencesStorage(
                        key,
                        elementClass
                    )
                    else -> null
                }
            }
        }

    override suspend fun getString(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                when (it) {
                    DataStorageType.SHARED_PREFERENCES -> getFromSharedPreferencesStorage(
                        key,
                        String::class
                    )
                    else -> null
                }
            }
        }

    /**
     * Primitive, string, set and data-model puts never measure size and always go through shared
     * preferences, replacing any earlier value under the key.
     */
    override suspend fun put(key: String, value: Float) =
        withContext(ioCoroutineContext) {
            putInSharedPreferencesStorage(key, value)
        }

    override suspend fun put(key: String, value: Int) =
        withContext(ioCoroutineContext) {
            putInSharedPreferencesStorage(key, value)
        }

    override suspend fun put(key: String, value: Long) =
        withContext(ioCoroutineContext) {
            putInSharedPreferencesStorage(key, value)
        }

    override suspend fun put(key: String, model: DataModel) =
        withContext(ioCoroutineContext) {
            putInSharedPreferencesStorage(key, model)
        }

    override suspend fun put(key: String, stream: InputStream) =
        withContext(ioCoroutineContext) {
            // The stream is read to its end and closed once; its bytes are measured and a fresh
            // stream over them is handed to the chosen storage.
            val bytes = stream.use { it.readBytes() }
            // bytes is a ByteArray, so dataIsLarge uses its length with integer division by
            // BytesInMb: 2,097,152 bytes gives 2 and goes to a file, while 2,000,000 gives 1 and
            // stays in shared preferences.
            when (dataIsLarge(bytes)) {
                true -> putInFile(key, bytes.inputStream())
                false -> putInSharedPreferencesStorage(key, bytes.inputStream())
            }
        }

    override suspend fun put(key: String, value: String) =
        withContext(ioCoroutineContext) {
            putInSharedPreferencesStorage(key, value)
        }

    override suspend fun <T : Any> put(key: String, value: Set<T>, elementClass: KClass<T>) =
        withContext(ioCoroutineContext) {
            putSetInSharedPreferencesStorage(key, value, elementClass)
        }

    override suspend fun put(key: String, data: JSONObject) =
        withContext(ioCoroutineContext) {
            // The size measured is that of toString() encoded as UTF-8; a 1,500,000-byte
            // serialization divides to 1, which is not above 1, so it goes to shared preferences.
            when (dataIsLarge(data)) {
                true -> putInFile(key, data)
                false -> putInSharedPreferencesStorage(key, data)
            }
        }

    override suspend fun put(key: String, value: Boolean) =
        withContext(ioCoroutineContext) {
            putInSharedPreferencesStorage(key, value)
        }

    override suspend fun put(key: String, data: ByteArray) =
        withContext(ioCoroutineContext) {
            // The array is measured by its length; for example, 3,145,728 bytes divides to 3 and
            // is written to a file.
            when (dataIsLarge(data)) {
                true -> putInFile(key, data)
                false -> putInSharedPreferencesStorage(key, data)
            }
        }

    /**
     * Returns false when the directory has no entry. The directory entry is removed before the
     * value, and each && step runs only if the previous one returned true.
     */
    override suspend fun remove(key: String) =
        withContext(ioCoroutineContext) {
            getStorageInformation(key)?.let {
                directorySharedPreferences.containsInDirectory(key) &&
                    directorySharedPreferences.removeFromDirectory(key) &&
                    remove(key, it)
            }
                ?: false
        }

    companion object {
        /**
         * 1024 times 1024; dataIsLarge divides by it with integer division, so only whole
         * megabytes count.
         */
        private const val BytesInMb = 1048576
    }
}
