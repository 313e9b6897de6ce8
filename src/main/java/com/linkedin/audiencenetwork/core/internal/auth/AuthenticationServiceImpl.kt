package com.linkedin.audiencenetwork.core.internal.auth

import android.content.Context
import com.linkedin.audiencenetwork.core.Clock
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.SdkProperty
import com.linkedin.audiencenetwork.core.auth.AccessToken
import com.linkedin.audiencenetwork.core.auth.AuthenticationService
import com.linkedin.audiencenetwork.core.data.LanSdkDataProvider
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.internal.ServiceUtils
import com.linkedin.audiencenetwork.core.internal.networking.HttpRequestGenerator
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.core.persistence.KeyValueStore
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEvent
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventType
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val CLIENT_SESSION_UUID_KEY = "CLIENT_SESSION_UUID"

private const val TAG = "AuthenticationServiceImpl"

class AuthenticationServiceImpl constructor(
    private val appContext: Context,
    @ModuleType("CORE_MODULE") internal val logger: Logger,
    private val liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
    @CoroutineContextType("MAIN_COROUTINE_CONTEXT") private val mainCoroutineContext: CoroutineContext,
    private val mutex: Mutex,
    @ModuleType("CORE_MODULE") private val keyValueStore: KeyValueStore,
    @SdkProperty("CLIENT_API_KEY") private val clientApiKey: String,
    internal val networkService: NetworkService,
    internal val accessTokenBuilder: AccessTokenBuilder,
    private val lanSdkDataProvider: Provider<LanSdkDataProvider>,
    internal val telemetryService: TelemetryService,
    internal val clock: Clock
) : AuthenticationService {

    @Volatile
    internal var isAuthenticationServiceInitialized: Boolean = false

    internal var accessTokenInMemory: AccessToken? = null

    private var clientSessionUUID: String = ""

    // Domain model functions
    private fun refreshClientSessionUUID() {
        clientSessionUUID = UUID.randomUUID().toString()
        // Asynchronously persist clientSessionUUID
        CoroutineScope(ioCoroutineContext).launch {
            keyValueStore.put("CLIENT_SESSION_UUID", clientSessionUUID)
        }
    }

    /* Function to fetch the AccessToken from the backend. */
    override suspend fun fetchAccessToken(): AccessToken? = withContext(ioCoroutineContext) {
        /* Perform HTTP request to fetch AccessToken */

        // Generate request to fetch the access token from the backend
        val request = HttpRequestGenerator.generate(
            method = HttpRequest.Method.POST,
            urlPath = "/lanSdkAccessTokens",
            headers = mapOf("X-RestLi-Method" to "action"),
            acceptHeaderValue = "text/plain",
            contentTypeHeaderValue = "application/json",
            queryParameters = mapOf("action" to "create"),
            requestBodyParameters = mapOf(
                "lanSdkClient" to lanSdkDataProvider.get().getLanSdkClientInJSONFormat(),
                "clientSecret" to clientApiKey
            ),
            liUncaughtExceptionHandler = liUncaughtExceptionHandler,
        )

        /* Execute the request and get access token */
        suspendCancellableCoroutine<AccessToken?> { continuation ->
            networkService.execute(
                request,
                AuthenticationServiceImplFetchAccessTokenClosure2x1x1(this@AuthenticationServiceImpl, continuation),
                JSONObject::class.java
            )
        }
    }

    /**
     * Function to get the access token from memory or cache.
     *
     * This function returns the [AccessToken] object stored as either the [accessTokenInMemory] or in
     * the [networkService] cache, and returns null if no such AccessToken exists.
     */
    override fun getAccessToken(): AccessToken? {
        val accessToken =
            accessTokenInMemory ?: networkService.getCachedDataModel("x-li-access-token", AccessToken.serializer())
        if (accessToken == null) {
            // Report telemetry event for the missing access token
            telemetryService.reportEvent(
                TelemetryEvent(
                    type = TelemetryEventType.ACCESS_TOKEN_READ_FROM_CACHE_FAILED,
                    severity = TelemetryEventSeverity.WARNING,
                    timestampInMillis = clock.getCurrentTimestamp().timestampInMillis,
                    description = "Couldn't read 'AccessToken' from network cache"
                )
            )
        }

        return accessToken
    }

    /**
     * Function to get the client session UUID.
     * The client session UUID is refreshed during SDK initialization when none is saved and during
     * access token revocation.
     */
    override fun getClientSessionUUID(): String {
        return clientSessionUUID
    }

    /**
     * Function to initialize the [AuthenticationServiceImpl] by fetching an access token from the network.
     */
    override fun initialize(complete: (isAuthenticationServiceInitialized: Boolean) -> Unit) {
        // Start authentication service initialization in another coroutine context
        CoroutineScope(ioCoroutineContext).launch {
            logger.debug("AuthenticationServiceImpl", AuthenticationServiceImplInitializeClosure1x1)

            mutex.withLock {
                // If the authentication service is already initialized, log this and go straight to the callback
                if (isAuthenticationServiceInitialized) {
                    logger.debug("AuthenticationServiceImpl", AuthenticationServiceImplInitializeClosure1x2x1)
                } else {
                    val initializationMode = AtomicReference<String?>("")
                    /*  Skip fetching the access token if core module SDK is initialized for shutdown */
                    if (ServiceUtils.isInitializedForShutdown(appContext)) {
                        // If only for shutdown, set flag to initialized
                        isAuthenticationServiceInitialized = true
                        initializationMode.set("for_shutdown")
                    } else {
                        /* Read saved client session UUID and generate a new one if none is saved */
                        val savedClientSessionUUID = keyValueStore.getString("CLIENT_SESSION_UUID")
                        // Set the updated clientSessionUUID
                        if (savedClientSessionUUID.isNullOrEmpty()) {
                            refreshClientSessionUUID()
                        } else {
                            clientSessionUUID = savedClientSessionUUID
                        }

                        // Fetch an updated access token from the network
                        val accessToken = fetchAccessToken()
                        isAuthenticationServiceInitialized = accessToken != null
                    }

                    logger.debug(
                        "AuthenticationServiceImpl",
                        AuthenticationServiceImplInitializeClosure1x2x2(initializationMode, this@AuthenticationServiceImpl)
                    )
                }

                // Invoke callback from Main thread
                withContext(
                    mainCoroutineContext,
                    AuthenticationServiceImplInitializeClosure1x2x3(complete, this@AuthenticationServiceImpl)
                )
            }
        }
    }

    /**
     * Function to check whether the [AuthenticationServiceImpl] is initialized.
     * The authentication service is initialized if a non-expired access token can be found either in memory or in the
     * network cache.
     */
    override fun isInitialized(): Boolean {
        return getAccessToken()?.let { !it.hasExpired(currentTimestampInMillis = clock.getCurrentTimestamp().timestampInMillis) }
            ?: false
    }

    /**
     * Function to revoke the access token and end a client session.
     *
     * Upon access token revocation, a new client session UUID is generated and the access token is removed from both
     * the auth service memory and the network cache.
     */
    override fun revokeAccessToken(): Boolean {
        // Reset clientSessionUUID as a new client session has started
        refreshClientSessionUUID()

        // Destroy access token stored in memory (if present)
        accessTokenInMemory = null

        // Delete access token in network cache
        return networkService.removeDataFromCache("x-li-access-token")
    }

    /**
     * Function to trigger SDK shutdown by moving the [AuthenticationServiceImpl] module into an [isInitialized] = false state
     */
    override fun shutdown() {
        // Start authentication service shutdown in another coroutine context
        CoroutineScope(ioCoroutineContext).launch {
            logger.info("AuthenticationServiceImpl", AuthenticationServiceImplShutdownClosure1x1)

            // Set Auth service initialization state to false
            isAuthenticationServiceInitialized = false

            // Revoke Access Token
            revokeAccessToken()
        }
    }
}
