/*
 * Sends HTTP requests through a Volley RequestQueue after consulting interceptors, and stores
 * kotlinx-serialized data models in that queue's cache with an expiry time. Logging, telemetry,
 * locking and time come in through inject(), which must run before execute, initialize, shutdown
 * or the cache-model methods touch those lateinit fields. initialize() and shutdown() each launch
 * on the IO context and take the shared mutex, so they set the flag and start or stop the queue
 * one at a time. Each request gets a VolleyNetworkServiceImplResponseListener so interceptors also
 * see the network outcome before the caller does.
 */
package com.linkedin.audiencenetwork.networking.internal

import android.content.Context
import com.android.volley.Cache
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.Clock
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpInterceptor
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext

private const val TAG = "VolleyNetworkServiceImpl"

internal open class VolleyNetworkServiceImpl(
    private val appContext: Context,
    private val gson: Gson,
    @CoroutineContextType("DEFAULT_COROUTINE_CONTEXT") private val defaultCoroutineContext: CoroutineContext,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
    @CoroutineContextType("MAIN_COROUTINE_CONTEXT") private val mainCoroutineContext: CoroutineContext
) : NetworkService {
    /**
     * Built once at construction from the application context and shared by every request and
     * every cache call.
     */
    private val queue: RequestQueue = Volley.newRequestQueue(appContext)
    private lateinit var telemetryService: TelemetryService
    private lateinit var logger: Logger
    private lateinit var liUncaughtExceptionHandler: LiUncaughtExceptionHandler
    /**
     * Supplied by inject(). initialize() and shutdown() both lock it, so it orders those two
     * calls.
     */
    private lateinit var mutex: Mutex
    private lateinit var clock: Clock

    /**
     * Written on the IO coroutine and read by isInitialized() from any thread, so it is volatile
     * to keep those reads current.
     */
    @Volatile
    private var isVolleyNetworkServiceInitialized: Boolean = false

    override fun isInitialized(): Boolean {
        return isVolleyNetworkServiceInitialized
    }

    override fun <T> execute(
        request: HttpRequest,
        listener: HttpResponseListener<T>,
        responseClass: Class<T>,
        httpInterceptor: HttpInterceptor?
    ) {
        // A null interceptor becomes an empty list, which sends the request straight to the queue.
        execute(request, listener, responseClass, if (httpInterceptor != null) listOf(httpInterceptor) else emptyList())
    }

    override fun <T> execute(
        request: HttpRequest,
        listener: HttpResponseListener<T>,
        responseClass: Class<T>,
        httpInterceptors: List<HttpInterceptor>
    ) {
        logger.debug("VolleyNetworkServiceImpl", { "execute(${request.url}) called" })

        // The caller's listener is wrapped so interceptors can inspect the success or failure that
        // Volley delivers later.
        val responseListener = VolleyNetworkServiceImplResponseListener(httpInterceptors, request, listener)

        val volleyHttpRequest = VolleyHttpRequest(
            request,
            responseListener,
            responseClass,
            liUncaughtExceptionHandler,
            logger,
            gson,
            ioCoroutineContext,
            telemetryService
        )

        if (httpInterceptors.isEmpty()) {
            logger.debug("VolleyNetworkServiceImpl", { "No HttpInterceptor for the request, adding it directly to RequestQueue" })
            logger.debug("VolleyNetworkServiceImpl", { "Executing network request: $request" })
            queue.add(volleyHttpRequest)
        } else if (!httpInterceptors.any { it.shouldIntercept(request) }) {
            logger.debug("VolleyNetworkServiceImpl", { "HttpInterceptors doesn't require interception, adding the request to RequestQueue" })
            logger.debug("VolleyNetworkServiceImpl", { "Executing network request: $request" })
            queue.add(volleyHttpRequest)
        } else {
            // Interceptors run in list order. For example, with [A, B] both interested,
            // A.intercept runs first; if B then returns proceed=false, the loop stops and the
            // request is never queued.
            for (httpInterceptor in httpInterceptors) {
                if (httpInterceptor.shouldIntercept(request)) {
                    val interceptorResponse = httpInterceptor.intercept(request)
                    if (interceptorResponse.proceed) {
                        continue
                    } else {
                        logger.warn("VolleyNetworkServiceImpl", { "One of the HttpInterceptors doesn't want to proceed, returning the request" })
                        // The caller's listener is called directly here, not the wrapper, so
                        // interceptors do not see this refusal.
                        listener.onFailure("One of the HttpInterceptors doesn't want to proceed, request is returned")
                        return
                    }
                } else {
                    continue
                }
            }
            logger.debug("VolleyNetworkServiceImpl", { "All of the HttpInterceptors want to proceed, adding the request to RequestQueue with headers: ${request.headers}" })
            logger.debug("VolleyNetworkServiceImpl", { "Executing network request: $request" })
            queue.add(volleyHttpRequest)
        }
    }

    override fun initialize(complete: (Boolean) -> Unit) {
        // Each call opens a new scope whose job is not kept, so the caller learns the result only
        // through complete.
        CoroutineScope(ioCoroutineContext).launch {
            logger.debug("VolleyNetworkServiceImpl", { "initialize() called" })
            mutex.withLock {
                if (isVolleyNetworkServiceInitialized) {
                    logger.debug("VolleyNetworkServiceImpl", { "VolleyNetworkService is already initialized" })
                } else {
                    // When initialized only for shutdown, the request queue is not started
                    val initializeType = appContext.getSharedPreferences(
                        "init_for_shutdown_shared_preferences",
                        Context.MODE_PRIVATE
                    ).run {
                        // A missing preference reads as false, and then the queue is started.
                        if (getBoolean("initialization_for_shutdown", false)) {
                            "for_shutdown"
                        } else {
                            queue.start()
                            ""
                        }
                    }
                    // Set in both branches, so a start that is only for shutdown still reports
                    // true.
                    isVolleyNetworkServiceInitialized = true
                    logger.debug("VolleyNetworkServiceImpl", { "VolleyNetworkService initialized $initializeType, isInitialized: $isVolleyNetworkServiceInitialized" })
                }
                // Runs on the main context while the mutex is still held. A repeat call also
                // reaches this line and reports true.
                withContext(mainCoroutineContext) {
                    complete(isVolleyNetworkServiceInitialized)
                }
            }
        }
    }

    override fun shutdown() {
        CoroutineScope(ioCoroutineContext).launch {
            logger.debug("VolleyNetworkServiceImpl", { "shutdown() called" })
            // The flag is cleared under the mutex, so it cannot interleave with initialize().
            mutex.withLock {
                // Cleared under the same lock that initialize() uses.
                isVolleyNetworkServiceInitialized = false
                queue.stop()
            }
        }
    }

    override fun removeDataFromCache(key: String): Boolean {
        // Expiry is not checked, so an expired entry is still removed and reported as true.
        return if (queue.cache.get(key) == null) {
            false
        } else {
            queue.cache.remove(key)
            true
        }
    }

    override fun <T> getCachedDataModel(key: String, deserializer: DeserializationStrategy<T>): T? {
        return try {
            // Returns null when the key is missing, the entry has expired or it has no data; bytes
            // are read as UTF-8 to match how putDataModelInCache writes them.
            queue.cache.get(key)?.takeUnless { it.ttl < clock.getCurrentTimestamp().timestampInMillis }?.data?.let { byteArray ->
                byteArray.decodeToString().let { stringData ->
                    Json.decodeFromString(deserializer, stringData)
                }
            }
        } catch (exception: SerializationException) {
            // On this path the caller gets null, so an unreadable entry looks like a missing one.
            liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug("VolleyNetworkServiceImpl", throwable = exception)
            null
        }
    }

    /**
     * If encoding fails, the exception reaches the caller and nothing is written to the cache.
     */
    @Throws(SerializationException::class)
    override fun <T> putDataModelInCache(
        key: String,
        serializer: SerializationStrategy<T>,
        value: T,
        ttl: Long?
    ) {
        val entry = Cache.Entry()
        entry.data = Json.encodeToString(serializer, value).encodeToByteArray()
        // Records the write time. Reads check only ttl, not this value.
        entry.lastModified = clock.getCurrentTimestamp().timestampInMillis
        // ttl is stored as an absolute time in milliseconds, compared with the clock on read. For
        // example, now + 60000 keeps the entry readable for a minute. A null ttl becomes
        // Long.MAX_VALUE, which never tests as expired.
        entry.ttl = ttl ?: Long.MAX_VALUE
        queue.cache.put(key, entry)
    }

    /**
     * Must be called before any method that uses these fields. Otherwise reading a lateinit
     * property throws UninitializedPropertyAccessException.
     */
    fun inject(
        liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
        logger: Logger,
        telemetryService: TelemetryService,
        mutex: Mutex,
        clock: Clock
    ) {
        this.liUncaughtExceptionHandler = liUncaughtExceptionHandler
        this.logger = logger
        this.telemetryService = telemetryService
        this.mutex = mutex
        this.clock = clock
    }
}
