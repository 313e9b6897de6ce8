/*
 * Wraps a Moshi instance built with Wire and date adapters to turn single objects and lists into
 * JSON and back. The strict readers throw when Moshi yields null, and the OrNull variants run
 * those readers inside tryOptional with the given reportErrors flag.
 */
package io.privonor.wave

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.privonor.wave.util.moshi.DateJsonAdapter
import java.io.IOException

class JsonHelper(
    private var moshi: Moshi = Moshi.Builder()
        .add(WireJsonAdapterFactory())
        .add(DateJsonAdapter())
        .build()
) {

    /**
     * Rebuilds from the current instance, so repeated calls stack their additions; adapters a
     * caller fetched before the call keep the old configuration.
     */
    fun configure(enhancer: (Moshi.Builder) -> Unit) {
        moshi = moshi.newBuilder().apply(enhancer).build()
    }

    @Throws(AdException::class, IOException::class)
    fun <T> fromJson(type: Class<T>, value: String): T {
        // A JSON literal null decodes to null and becomes an AdException here, while malformed
        // text surfaces as the declared IOException.
        return getAdapter(type).fromJson(value)
            ?: throw AdException("Unable to deserialize ${type.simpleName} value.")
    }

    fun <T> fromJsonOrNull(type: Class<T>, value: String, reportErrors: Boolean = false): T? =
        tryOptional(reportErrors) { fromJson(type, value) }

    fun <T> getAdapter(type: Class<T>): JsonAdapter<T> =
        moshi.adapter(type)

    /**
     * Builds the List<T> type at runtime, because a plain Class cannot carry a list's element
     * type.
     */
    fun <T> getListAdapter(type: Class<T>): JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, type))

    @Throws(AdException::class, IOException::class)
    fun <T> fromJsonList(type: Class<T>, value: String): List<T> {
        return getListAdapter(type).fromJson(value)
            ?: throw AdException("Unable to deserialize ${type.simpleName} value.")
    }

    fun <T> fromJsonListOrNull(type: Class<T>, value: String, reportErrors: Boolean = false): List<T>? =
        tryOptional(reportErrors) { fromJsonList(type, value) }

    fun <T> toJson(type: Class<T>, value: T?): String = getAdapter(type).toJson(value)

    /**
     * Convert the given list of generic type to json.
     */
    fun <A : Any> toJsonList(type: Class<A>, value: List<A>): String =
        getListAdapter(type).toJson(value)
}
