package com.linkedin.audiencenetwork.core.networking

import com.linkedin.audiencenetwork.core.Service
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

/**
 * Interface for defining functionalities to be supported
 * by a global common networking service used to perform API calls.
 */
interface NetworkService : Service {

    /**
     * Method to send the request object and receive responses asynchronously.
     *
     * This also allows the caller to specify an interceptor, httpInterceptor, that can
     * be used to transform the response before a client receives it.
     *
     * @param request is the request data
     * @param listener implements interface with callbacks for network events
     * @param responseClass is the return type of the response
     */
    fun <T> execute(
        request: HttpRequest,
        listener: HttpResponseListener<T>,
        responseClass: Class<T>,
        httpInterceptor: HttpInterceptor? = null // Only one interceptor allowed.
    )

    /**
     * Method to send the request object and receive responses asynchronously.
     *
     * This also allows the caller to specify interceptors, httpInterceptors, that can
     * be used to transform the response before a client receives it.
     *
     * @param request is the request data
     * @param listener implements interface with callbacks for network events
     * @param responseClass is the return type of the response
     * @param httpInterceptors list of interceptors to be applied on request and response
     */
    fun <T> execute(
        request: HttpRequest,
        listener: HttpResponseListener<T>,
        responseClass: Class<T>,
        httpInterceptors: List<HttpInterceptor>
    )

    /**
     * Method to store data in the cache to be retrieved.
     *
     * @param key Key used to uniquely identify the data that needs to be stored in the cache.
     * This may be used later to delete it from the cache or to retrieve it from the cache.
     * @param serializer the [SerializationStrategy] for the data model. This will be
     * used to serialize the model to be stored in cache.
     * @param value that needs to be cached.
     * @param ttl the time to live of the cached data, or null if none is given.
     */
    fun <T> putDataModelInCache(
        key: String,
        serializer: SerializationStrategy<T>,
        value: T,
        ttl: Long? = null
    )

    /**
     * Method to retrieve data from the cache.
     *
     * @param key Key used to uniquely identify the data that needs to be retrieved from the cache.
     * @param deserializer the [DeserializationStrategy] for the data model. This will be
     * used to deserialize the model to be retrieved from cache.
     * @return Data model
     */
    fun <T> getCachedDataModel(key: String, deserializer: DeserializationStrategy<T>): T?

    /**
     * Method to delete data from the cache.
     *
     * @param key Key used to uniquely identify the data that needs to be deleted from the cache.
     * @return true or false based on whether the data was removed.
     */
    fun removeDataFromCache(key: String): Boolean
}
