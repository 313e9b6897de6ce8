package io.privonor.wave

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/** The SDK's own settings: one preferences file; objects are kept as JSON. */
class SharedPref(context: Context, private val json: JsonHelper) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("io.privonor.wave.PREFERENCES", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = prefs

    fun contains(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) = prefs.edit { remove(key) }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = prefs.edit { putInt(key, value) }

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = prefs.edit { putLong(key, value) }

    fun getString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    fun putString(key: String, value: String?) = prefs.edit { putString(key, value) }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        prefs.getStringSet(key, defaultValue)?.toSet() ?: defaultValue

    fun putStringSet(key: String, value: Set<String>) = prefs.edit { putStringSet(key, value) }

    fun get(key: String): String? = prefs.getString(key, null)

    operator fun <T> get(key: String, type: Class<T>): T? =
        get(key)?.let { json.fromJsonOrNull(type, it, reportErrors = true) }

    fun <T> get(key: String, type: Class<T>, defaultValue: T): T = get(key, type) ?: defaultValue

    fun <T> put(key: String, value: T, type: Class<T>) = putString(key, json.toJson(type, value))

    fun <T> putObject(key: String, value: T, type: Class<T>) = put(key, value, type)

    /** A plain value of the default's kind (Long, Int, Boolean, String or a set of strings). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        is Set<*> -> prefs.getStringSet(key, defaultValue as Set<String>)?.toSet() ?: defaultValue
        else -> throw IllegalArgumentException("No plain value of type ${defaultValue?.javaClass}")
    } as T

    fun put(key: String, value: Any) = when (value) {
        is Long -> putLong(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        else -> throw IllegalArgumentException("No plain value of type ${value.javaClass}")
    }
}

/** The settings that the config from the server updates are kept in the same store. */
internal typealias RemoteConfig = SharedPref
