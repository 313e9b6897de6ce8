package com.linkedin.audiencenetwork.networking.internal

import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpInterceptor
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import com.linkedin.audiencenetwork.core.networking.NetworkService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.CoroutineContext

/**
 * Implementation of [NetworkService] Interface using [HttpURLConnection].
 */
internal class HttpURLConnectionServiceImpl(
    /**
     * Gson for deserialization of network response bodies.
     */
    internal val gson: Gson,

    /**
     * Coroutine context for main thread
     */
    @CoroutineContextType("MAIN_COROUTINE_CONTEXT")
    private val mainCoroutineContext: CoroutineContext,

    /**
     * Coroutine context for IO thread
     */
    @CoroutineContextType("IO_COROUTINE_CONTEXT")
    private val ioCoroutineContext: CoroutineContext
) : NetworkService {
    private var liUncaughtExceptionHandler: LiUncaughtExceptionHandler? = null

    /**
     * Latch that tracks whether Initialization process is complete or not.
     *
     * [NetworkService.isInitialized] relies on this to inform clients of Initialization status.
     * [NetworkService.shutdown] relies on this to reset status.
     */
    @Volatile
    internal var isHttpURLConnectionServiceInitialized = false

    /**
     * Mutex to handle Multi-threaded lifecycle calls
     */
    private lateinit var mutex: Mutex

    /**
     * Logger for debug, warning and error messages.
     */
    internal lateinit var logger: Logger

    /**
     * Returns null because in base implementation of [HttpURLConnection] we don't support
     * caching out of the box.
     * Try implementing an HttpURLConnection wrapper with caching.
     */
    override fun <T> getCachedDataModel(key: String, deserializer: DeserializationStrategy<T>): T? {
        // Always a cache miss, so callers must fetch from the network.
        return null
    }

    /**
     * No-op because in base implementation of [HttpURLConnection] we don't support
     * caching out of the box.
     * Try implementing an HttpURLConnection wrapper with caching.
     */
    override fun <T> putDataModelInCache(
        key: String,
        serializer: SerializationStrategy<T>,
        value: T,
        ttl: Long?
    ) {
    }

    /**
     * No-op because in base implementation of [HttpURLConnection] we don't support
     * caching out of the box.
     * Try implementing an HttpURLConnection wrapper with caching.
     */
    override fun removeDataFromCache(key: String): Boolean {
        // Reports true even though nothing is stored or removed.
        return true
    }

    /**
     * Initializes HTTPURLConnectionService.
     *
     * @param complete Callback returning the initialization state, on the Main thread.
     */
    override fun initialize(complete: (Boolean) -> Unit) {
        // Uses mutex and logger, so inject() must have been called first or the lateinit access
        // throws.
        CoroutineScope(ioCoroutineContext).launch {
            logger.debug(TAG, { "initialize() called" })
            // The check and set run under the mutex so concurrent initialize() calls flip the flag
            // once; later callers get true and log only.
            mutex.withLock {
                if (isHttpURLConnectionServiceInitialized) {
                    logger.debug(TAG, { "Already initialized!" })
                } else {
                    isHttpURLConnectionServiceInitialized = true
                }
                // The callback runs on the main context while the lock is still held, so a second
                // initialize() waits until the first callback returns.
                withContext(mainCoroutineContext) {
                    complete.invoke(isHttpURLConnectionServiceInitialized)
                }
            }
        }
    }

    /**
     * Inject dependencies which aren't needed during Construction of this object.
     */
    fun inject(
        liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
        logger: Logger,
        mutex: Mutex
    ) {
        // Must run before initialize(), execute() or shutdown(); each of them reads logger, and
        // initialize() also uses mutex.
        this.liUncaughtExceptionHandler = liUncaughtExceptionHandler
        this.logger = logger
        this.mutex = mutex
    }

    /**
     * Is HTTPURLConnectionService initialized?
     *
     * @return true when [this.isHttpURLConnectionServiceInitialized] is true else false.
     */
    override fun isInitialized(): Boolean {
        return isHttpURLConnectionServiceInitialized
    }

    /**
     * Executes HttpRequest with an optional single [HttpInterceptor].
     */
    override fun <T> execute(
        request: HttpRequest,
        listener: HttpResponseListener<T>,
        responseClass: Class<T>,
        httpInterceptor: HttpInterceptor?
    ) {
        // A null interceptor becomes an empty list, so the request is executed without
        // interception.
        execute(request, listener, responseClass, listOfNotNull(httpInterceptor))
    }

    /**
     * Executes HttpRequest using [HttpURLConnection].
     */
    override fun <T> execute(
        request: HttpRequest,
        listener: HttpResponseListener<T>,
        responseClass: Class<T>,
        httpInterceptors: List<HttpInterceptor>
    ) {
        logger.debug(TAG, { "execute(${request.url}) called" })

        // Since we're using HttpURLConnection, we'll launch on the background thread
        CoroutineScope(ioCoroutineContext).launch {
            // check HTTPInterceptor
            for (httpInterceptor in httpInterceptors) {
                // Interceptors run in list order; the first one that returns proceed = false stops
                // the loop, and no connection is opened.
                if (httpInterceptor.shouldIntercept(request)) {
                    val httpInterceptorResult = httpInterceptor.intercept(request)
                    if (!httpInterceptorResult.proceed) {
                        logger.warn(TAG, {
                            "One of the HttpInterceptors doesn't want to proceed, returning the request"
                        })
                        listener.onFailure("One of the HttpInterceptors doesn't want to proceed, returning the request")
                        // Returns from the coroutine only; the listener has already received the
                        // failure.
                        return@launch
                    }
                }
            }

            // Wraps the caller's listener so that response interception happens before onSuccess
            // reaches it.
            val responseListener = object : HttpResponseListener<T> {
                override fun onFailure(
                    reason: String,
                    httpStatusCode: Int
                ) {
                    listener.onFailure(reason, httpStatusCode)
                }

                override fun onSuccess(response: HttpResponse<T>) {
                    // The same interceptors are asked again on success, so each one sees the
                    // response only for requests it chose to intercept.
                    httpInterceptors.forEach { httpInterceptor ->
                        if (httpInterceptor.shouldIntercept(request)) {
                            httpInterceptor.intercept(response)
                        }
                    }
                    listener.onSuccess(response)
                }
            }

            // A URL string that cannot be parsed throws inside the try, so the failure reaches
            // the listener.
            var httpURLConnection: HttpURLConnection? = null
            try {
                val connection = URL(request.url).openConnection() as HttpURLConnection
                httpURLConnection = connection
                HttpURLConnectionHelper.addFieldsInRequest(connection, request)
                connection.connect()
                HttpURLConnectionHelper.handleNetworkResponse(
                    connection,
                    responseClass,
                    responseListener,
                    gson,
                    logger
                )
            } catch (ex: Exception) {
                // Exceptions from connect() or response handling are logged and reported to the
                // listener as a failure.
                logger.error(TAG, { "Something went wrong. Reason: ${ex.message}" })
                listener.onFailure("Something went wrong. Reason: ${ex.message}")
            } finally {
                // Runs on success and on failure, so the connection is always released once
                // it has been opened.
                httpURLConnection?.disconnect()
            }
        }
    }

    /**
     * Resets the initialization state of HTTPURLConnectionServiceImpl.
     */
    override fun shutdown() {
        CoroutineScope(ioCoroutineContext).launch {
            logger.debug(TAG, { "shutdown() called" })
            // The flag is cleared without taking the mutex, so it can interleave with an
            // initialize() that is in progress.
            isHttpURLConnectionServiceInitialized = false
        }
    }

    private companion object {
        private const val TAG = "HttpURLConnectionServiceImpl"
    }
}
