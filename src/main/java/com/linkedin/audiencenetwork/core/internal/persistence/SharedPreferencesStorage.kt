package com.linkedin.audiencenetwork.core.internal.persistence

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.data.DataModel
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * SharedPreferences logic for Audience Network values
 *
 * @property appContext to get SharedPreferences for Audience Network Module
 * @param moduleName module name of the SDK block
 */
@SuppressLint("ApplySharedPref")
public class SharedPreferencesStorage public constructor(
    private val appContext: Context,
    moduleName: String,
    @ModuleType("CORE_MODULE")
    internal val logger: Logger,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") internal val ioCoroutineContext: CoroutineContext,
    private val liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
    internal val gson: Gson
) {
    private val linkedinAudienceNetworkKeyValueStoreSharedPreferences =
        LINKEDIN_AUDIENCE_NETWORK_KEY_VALUE_STORE_SHARED_PREFERENCES + moduleName
    internal val sharedPreferences: SharedPreferences by lazy { mySharedPreferences }

    private val mySharedPreferences: SharedPreferences
        get() {
            return appContext.getSharedPreferences(
                linkedinAudienceNetworkKeyValueStoreSharedPreferences,
                Context.MODE_PRIVATE
            )
        }

    /**
     * Clear all [SharedPreferences].
     */
    public suspend fun clearAll(): Boolean = withContext(ioCoroutineContext) {
        sharedPreferences.edit().clear().commit()
    }

    /**
     * Checks for existence of specified key in storage.
     */
    public suspend fun contains(key: String): Boolean = withContext(ioCoroutineContext) {
        sharedPreferences.contains(key)
    }

    /**
     * Retrieves the value from the store associated with key.
     */
    @Suppress("UNCHECKED_CAST")
    public suspend fun <T : Any> get(key: String, valueType: KClass<T>): T? = withContext(ioCoroutineContext) {
        when (valueType) {
            String::class -> {
                sharedPreferences.getString(key, null)
            }
            Boolean::class -> {
                sharedPreferences
                    .getString(key, null)
                    ?.lowercase()
                    ?.toBooleanStrictOrNull()
            }
            Int::class -> {
                sharedPreferences.getString(key, null)?.toIntOrNull()
            }
            Long::class -> {
                sharedPreferences.getString(key, null)?.toLongOrNull()
            }
            Float::class -> {
                sharedPreferences.getString(key, null)?.toFloatOrNull()
            }
            JSONObject::class -> {
                try {
                    sharedPreferences.getString(key, null)?.let {
                        JSONObject(it)
                    }
                } catch (exception: JSONException) {
                    logger.warn(
                        TAG, { "Error parsing JSONObject: " + sharedPreferences.getString(key, null) }, exception
                    )
                    null
                }
            }
            ByteArray::class -> {
                val dataString = sharedPreferences.getString(key, null)
                if (dataString != null) {
                    Base64.decode(dataString, Base64.DEFAULT)
                } else {
                    null
                }
            }
            InputStream::class -> {
                sharedPreferences.getString(key, null)?.let { data ->
                    ByteArrayInputStream(data.toByteArray())
                }
            }
            else -> {
                logger.warn(
                    TAG,
                    {
                        "Can't retrieve value for key: $key (with valueType: $valueType) as " + "no matching type exists"
                    })
                return@withContext null
            }
        } as T?
    }

    /**
     * Retrieves the value from a [DataModel] in [SharedPreferences].
     */
    public suspend fun <T : DataModel> getDataModel(key: String, valueType: KClass<T>): T? =
        withContext(ioCoroutineContext) {
            sharedPreferences.getString(key, null)?.let { data ->
                gson.fromJson(data, valueType.java)
            }
        }

    /**
     * Retrieves the value from the store associated with key.
     */
    public suspend fun <T : Any> getSet(key: String, elementClass: KClass<T>): Set<T>? =
        withContext(ioCoroutineContext) {
            when (elementClass) {
                String::class -> sharedPreferences.getStringSet(key, null) as? Set<T>
                else
                    -> {
                    logger.warn(
                        TAG, { "Can't retrieve value for key: $key as no matching type exists" })
                    null
                }
            }
        }

    /**
     * Puts value into [SharedPreferences].
     * @param key: key for values to be stored and retrieved
     * @param value: generic, value to be stored against the key
     */
    public suspend fun <T> put(key: String, value: T) =
        withContext(ioCoroutineContext, SharedPreferencesStoragePutClosure2(value, this, key))

    /**
     * Stores the generic set of values for a generic key. It allows to
     * retrieve them from the store.
     * @param key: key against which the values are to be stored
     * @param value: value to be stored
     */
    public suspend fun <T : Any> putSet(key: String, value: Set<T>, elementClass: KClass<T>) =
        withContext(ioCoroutineContext, SharedPreferencesStoragePutSetClosure2(elementClass, this, key, value))

    /**
     * Removes the key and the associated value present in the store.
     * @param key: key to be removed
     */
    public suspend fun remove(key: String): Boolean = withContext(ioCoroutineContext) {
        if (sharedPreferences.contains(key)) {
            sharedPreferences.edit().remove(key).commit()
        } else {
            true
        }
    }

    private companion object {
        private const val LINKEDIN_AUDIENCE_NETWORK_KEY_VALUE_STORE_SHARED_PREFERENCES =
            "linkedinAudienceNetworkKeyValueStoreSharedPreferencesFor"
        private const val TAG = "SharedPreferencesStorage"
    }
}
