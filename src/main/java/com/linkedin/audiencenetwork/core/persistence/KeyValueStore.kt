/*
 * Declares an asynchronous key-value store: every operation is a suspend function keyed by a
 * String, and values range from primitives and strings to byte arrays, JSON objects, input
 * streams, DataModel instances and typed sets. Each read comes back nullable, while each write,
 * removal and clear returns a Boolean.
 */
package com.linkedin.audiencenetwork.core.persistence

import com.linkedin.audiencenetwork.core.data.DataModel
import java.io.InputStream
import kotlin.reflect.KClass
import org.json.JSONObject

/**
 * Asynchronous KeyValueStore (get/set).
 */
interface KeyValueStore {
    suspend fun contains(key: String): Boolean

    suspend fun getString(key: String): String?
    suspend fun getBoolean(key: String): Boolean?
    suspend fun getInt(key: String): Int?
    suspend fun getLong(key: String): Long?
    suspend fun getFloat(key: String): Float?
    suspend fun getByteArray(key: String): ByteArray?
    suspend fun getJSONObject(key: String): JSONObject?
    suspend fun getInputStream(key: String): InputStream?
    suspend fun <T : DataModel> getDataModel(
        key: String,
        modelClass: KClass<T>
    ): T?
    suspend fun <T : Any> getSet(
        key: String,
        elementClass: KClass<T>
    ): Set<T>?

    suspend fun put(key: String, value: String): Boolean
    suspend fun put(key: String, value: Boolean): Boolean
    suspend fun put(key: String, value: Int): Boolean
    suspend fun put(key: String, value: Long): Boolean
    suspend fun put(key: String, value: Float): Boolean
    suspend fun put(key: String, data: ByteArray): Boolean
    suspend fun put(key: String, data: JSONObject): Boolean
    suspend fun put(key: String, stream: InputStream): Boolean
    suspend fun put(key: String, model: DataModel): Boolean
    /**
     * The element class is passed alongside the set because generic type arguments are erased at
     * runtime, so an implementation cannot learn the element type from the set alone.
     */
    suspend fun <T : Any> put(
        key: String,
        value: Set<T>,
        elementClass: KClass<T>
    ): Boolean

    suspend fun remove(key: String): Boolean
    suspend fun clear(): Boolean
}
