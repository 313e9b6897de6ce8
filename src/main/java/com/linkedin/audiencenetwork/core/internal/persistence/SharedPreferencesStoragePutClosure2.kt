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
        when {
            value is String -> {
                storage.sharedPreferences.edit().putString(key, value).commit()
                return true
            }
            value is Boolean -> {
                storage.sharedPreferences.edit().putString(key, value.toString()).commit()
                return true
            }
            value is Int -> {
                storage.sharedPreferences.edit().putString(key, value.toString()).commit()
                return true
            }
            value is Long -> {
                storage.sharedPreferences.edit().putString(key, value.toString()).commit()
                return true
            }
            value is Float -> {
                storage.sharedPreferences.edit().putString(key, value.toString()).commit()
                return true
            }
            value is JSONObject -> {
                storage.sharedPreferences.edit().putString(key, value.toString()).commit()
                return true
            }
            value is ByteArray -> {
                val base64 = Base64.encodeToString(value, Base64.DEFAULT)
                storage.sharedPreferences.edit().putString(key, base64).commit()
                return true
            }
            value is InputStream -> {
                withContext(storage.ioCoroutineContext, SharedPreferencesStoragePutClosure2x1(value))
                // The stream's whole content is stored as a single string
                val string = value.bufferedReader().use { reader -> reader.readText() }
                storage.sharedPreferences.edit().putString(key, string).commit()
                return true
            }
            value is DataModel -> {
                storage.sharedPreferences.edit().putString(key, storage.gson.toJson(value)).commit()
                return true
            }
            value is Collection<*> -> {
                storage.sharedPreferences.edit().putString(key, storage.gson.toJson(value)).commit()
                return true
            }
            else -> {
                storage.logger.debug("SharedPreferencesStorage", SharedPreferencesStoragePutClosure2x2(value, key))
                return false
            }
        }
    }
}
