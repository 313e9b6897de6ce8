/*
 * Stores one value under a key in the storage's shared preferences by turning each supported type
 * into a single string. It then commits synchronously and returns whether the commit succeeded.
 * Byte arrays go through Base64, and models and collections go through the storage's Gson. Streams
 * are read whole after a call on the storage's I/O context.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

import android.util.Base64
import com.linkedin.audiencenetwork.core.data.DataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.InputStream

internal class SharedPreferencesStoragePutClosure2(
    private val value: Any?,
    private val storage: SharedPreferencesStorage,
    private val key: String
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Branches are tested in order and the first match wins, so a DataModel that is also a
        // Collection uses the DataModel branch; null matches no branch and reaches else.
        when {
            value is String -> {
                return storage.sharedPreferences.edit().putString(key, value).commit()
            }
            value is Boolean -> {
                // Booleans and numbers are stored as their text, e.g. true becomes "true" and 42L
                // becomes "42", so readers must parse the string back.
                return storage.sharedPreferences.edit().putString(key, value.toString()).commit()
            }
            value is Int -> {
                return storage.sharedPreferences.edit().putString(key, value.toString()).commit()
            }
            value is Long -> {
                return storage.sharedPreferences.edit().putString(key, value.toString()).commit()
            }
            value is Float -> {
                return storage.sharedPreferences.edit().putString(key, value.toString()).commit()
            }
            value is JSONObject -> {
                return storage.sharedPreferences.edit().putString(key, value.toString()).commit()
            }
            value is ByteArray -> {
                // DEFAULT flags wrap the encoded output with line breaks, so the stored text can
                // contain newlines.
                val base64 = Base64.encodeToString(value, Base64.DEFAULT)
                return storage.sharedPreferences.edit().putString(key, base64).commit()
            }
            value is InputStream -> {
                withContext(storage.ioCoroutineContext, SharedPreferencesStoragePutClosure2x1(value))
                // The stream's whole content is stored as a single string
                val string = value.bufferedReader().use { reader -> reader.readText() }
                return storage.sharedPreferences.edit().putString(key, string).commit()
            }
            value is DataModel -> {
                return storage.sharedPreferences.edit().putString(key, storage.gson.toJson(value)).commit()
            }
            value is Collection<*> -> {
                return storage.sharedPreferences.edit().putString(key, storage.gson.toJson(value)).commit()
            }
            else -> {
                storage.logger.debug("SharedPreferencesStorage", SharedPreferencesStoragePutClosure2x2(value, key))
                return false
            }
        }
    }
}
