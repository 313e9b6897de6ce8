/*
 * Wraps Android connectivity and component callbacks in a service that initialize and shutdown
 * switch on and off, and fetches a bidder token on the I/O context. One platform NetworkCallback
 * is registered with the ConnectivityManager and relays each event to every NetworkCallback added
 * through addNetworkCallback. The set of those users and the registered callback are both guarded
 * by the set's own monitor. initialize and shutdown each launch a coroutine on the default context
 * and take the shared mutex, so they apply one at a time; initialize then reports its result on
 * the main context.
 */
package com.linkedin.audiencenetwork.core.internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.linkedin.audiencenetwork.core.CapabilitiesHelper
import com.linkedin.audiencenetwork.core.CoreService
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.internal.data.BidderTokenProvider
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEvent
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventType
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "CoreServiceImpl"

class CoreServiceImpl(
    private val appContext: Context,
    @ModuleType("CORE_MODULE")
    private val logger: Logger,
    @CoroutineContextType("DEFAULT_COROUTINE_CONTEXT")
    private val defaultCoroutineContext: CoroutineContext,
    @CoroutineContextType("IO_COROUTINE_CONTEXT")
    private val ioCoroutineContext: CoroutineContext,
    @CoroutineContextType("MAIN_COROUTINE_CONTEXT")
    private val mainCoroutineContext: CoroutineContext,
    private val mutex: Mutex,
    private val connectivityManager: ConnectivityManager,
    private val capabilitiesHelper: CapabilitiesHelper
) : CoreService {
    /**
     * Volatile so isInitialized() on any thread sees the value written inside the mutex-held
     * coroutines, without taking the mutex itself.
     */
    @Volatile
    internal var isCoreServiceInitialized = false
    /**
     * Outside callbacks that receive every event of the single registered callback. Iterating this
     * set requires holding its own monitor, as Collections.synchronizedSet requires, and that same
     * monitor also guards every read and write of networkCallback.
     */
    private val networkCallbackUsers =
        Collections.synchronizedSet(mutableSetOf<NetworkCallback>())
    /**
     * The one callback actually registered with the ConnectivityManager; null means none is
     * registered, which addNetworkCallback and initialize test before registering.
     */
    private var networkCallback: NetworkCallback? = null
    /**
     * The latest callback passed through addAppComponentCallback, kept so shutdown can unregister
     * it.
     */
    private var appComponentCallback: AppComponentCallback? = null

    /**
     * Builds the relaying callback and registers it: the default-network callback on API 24 and
     * up, otherwise a Wi-Fi-only request. Without ACCESS_NETWORK_STATE it returns before assigning
     * networkCallback, so the field stays null. Both callers already hold the networkCallbackUsers
     * monitor.
     */
    @RequiresPermission
    private fun registerNetworkCallback() {
        logger.debug(TAG, CoreServiceImplRegisterNetworkCallbackClosure)

        // Comparing with true treats a null answer from the helper the same as a refusal.
        if (capabilitiesHelper.isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE) != true) {
            logger.debug(TAG, CoreServiceImplRegisterNetworkCallbackClosure2)
            return
        }

        // Each override calls super, logs, then relays the event to every user while holding the
        // set's monitor, so a concurrent add or remove cannot change the set mid-iteration.
        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                logger.debug(TAG, CoreServiceImplRegisterNetworkCallbackOnAvailableClosure3x1(network))

                synchronized(networkCallbackUsers) {
                    for (networkCallbackUser in networkCallbackUsers) {
                        networkCallbackUser.onAvailable(network)
                    }
                }
            }

            override fun onBlockedStatusChanged(
                network: Network,
                blocked: Boolean
            ) {
                super.onBlockedStatusChanged(network, blocked)
                logger.debug(
                    TAG,
                    CoreServiceImplRegisterNetworkCallbackOnBlockedStatusChangedClosure3x1(network, blocked)
                )

                // Relayed only on API 29 and up, where NetworkCallback declares
                // onBlockedStatusChanged; on lower levels the event is only logged.
                if (SDK_INT >= 29) {
                    synchronized(networkCallbackUsers) {
                        for (networkCallbackUser in networkCallbackUsers) {
                            networkCallbackUser.onBlockedStatusChanged(
                                network,
                                blocked
                            )
                        }
                    }
                }
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                logger.debug(
                    TAG,
                    CoreServiceImplRegisterNetworkCallbackOnCapabilitiesChangedClosure3x1(network, networkCapabilities)
                )

                synchronized(networkCallbackUsers) {
                    for (networkCallbackUser in networkCallbackUsers) {
                        networkCallbackUser.onCapabilitiesChanged(
                            network,
                            networkCapabilities
                        )
                    }
                }
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                super.onLinkPropertiesChanged(network, linkProperties)
                logger.debug(
                    TAG,
                    CoreServiceImplRegisterNetworkCallbackOnLinkPropertiesChangedClosure3x1(network, linkProperties)
                )

                synchronized(networkCallbackUsers) {
                    for (networkCallbackUser in networkCallbackUsers) {
                        networkCallbackUser.onLinkPropertiesChanged(
                            network,
                            linkProperties
                        )
                    }
                }
            }

            override fun onLosing(
                network: Network,
                maxMsToLive: Int
            ) {
                super.onLosing(network, maxMsToLive)
                logger.debug(
                    TAG,
                    CoreServiceImplRegisterNetworkCallbackOnLosingClosure3x1(network, maxMsToLive)
                )

                synchronized(networkCallbackUsers) {
                    for (networkCallbackUser in networkCallbackUsers) {
                        networkCallbackUser.onLosing(network, maxMsToLive)
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                logger.debug(TAG, CoreServiceImplRegisterNetworkCallbackOnLostClosure3x1(network))

                synchronized(networkCallbackUsers) {
                    for (networkCallbackUser in networkCallbackUsers) {
                        networkCallbackUser.onLost(network)
                    }
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                logger.debug(TAG, CoreServiceImplRegisterNetworkCallbackOnUnavailableClosure3x1)

                // Relayed only on API 26 and up, where NetworkCallback declares onUnavailable; on
                // lower levels the event is only logged.
                if (SDK_INT >= 26) {
                    synchronized(networkCallbackUsers) {
                        for (networkCallbackUser in networkCallbackUsers) {
                            networkCallbackUser.onUnavailable()
                        }
                    }
                }
            }
        }

        // registerDefaultNetworkCallback exists from API 24. Only a false result, from an
        // exception or a null callback, leads on to the Wi-Fi request below.
        if (SDK_INT >= 24) {
            val registeredForApi24 = registerNetworkCallbackForApi24Plus()

            if (registeredForApi24) {
                return
            }
        }

        // Falls back to a Wi-Fi network request when the default network callback could not be registered.
        registerNetworkCallbackForApi21Plus()
    }

    /**
     * Registers for Wi-Fi transport networks only; any exception is logged and swallowed, so the
     * caller sees no failure.
     */
    @RequiresPermission
    private fun registerNetworkCallbackForApi21Plus() {
        try {
            networkCallback?.let { safeNetworkCallback ->
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build(),
                    safeNetworkCallback
                )
            }
        } catch (e: Exception) {
            logger.warn(TAG, CoreServiceImplRegisterNetworkCallbackForApi21PlusClosure2, e)
        }
    }

    /**
     * Returns true only when the callback exists and registration did not throw. SecurityException
     * and other exceptions are logged with separate messages, and both yield false.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @RequiresPermission
    private fun registerNetworkCallbackForApi24Plus(): Boolean {
        try {
            networkCallback?.let {
                connectivityManager.registerDefaultNetworkCallback(it)
                return true
            }
        } catch (e: SecurityException) {
            logger.warn(TAG, CoreServiceImplRegisterNetworkCallbackForApi24PlusClosure2, e)
        } catch (e: Exception) {
            logger.warn(TAG, CoreServiceImplRegisterNetworkCallbackForApi24PlusClosure3, e)
        }
        return false
    }

    /**
     * Does nothing when no callback is registered. Otherwise it clears networkCallback even if
     * unregistering throws, so a later addNetworkCallback or initialize sees null and registers a
     * fresh callback.
     */
    private fun unregisterNetworkCallback() {
        networkCallback?.let {
            try {
                connectivityManager.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                logger.warn(TAG, CoreServiceImplUnregisterNetworkCallbackClosure1x1, e)
            }
            networkCallback = null
        }
    }

    /**
     * Wraps the lambda with the logger and default context and registers it on the application
     * context. Each call replaces the stored reference, and shutdown unregisters the one stored
     * when it runs.
     */
    override fun addAppComponentCallback(callback: () -> Unit) {
        appComponentCallback = AppComponentCallback(callback, logger, defaultCoroutineContext)
        appContext.applicationContext.registerComponentCallbacks(appComponentCallback)
    }

    /**
     * Registers the platform callback only for the first user and only when none is registered
     * yet. For example, with users A and B present, adding C makes the size 3 and registers
     * nothing.
     */
    @RequiresPermission
    override fun addNetworkCallback(callback: NetworkCallback) {
        logger.debug(TAG, CoreServiceImplAddNetworkCallbackClosure(callback))
        synchronized(networkCallbackUsers) {
            // Adding a callback already in the set leaves the set unchanged.
            networkCallbackUsers.add(callback)
            // initialize() may have registered the callback already; a second one would report each
            // change twice.
            if (networkCallbackUsers.size == 1 && networkCallback == null) {
                registerNetworkCallback()
            }
        }
    }

    /**
     * Switches to the I/O context, builds a new BidderTokenProvider on each call and fetches the
     * Base64 token. When a component and its telemetry service exist, it reports an event
     * containing the token; otherwise the null checks skip reporting. It then returns the token.
     */
    override suspend fun fetchBidderToken(): String =
        withContext(ioCoroutineContext) {
            val bidderToken = BidderTokenProvider(logger, appContext, ioCoroutineContext)
                .fetchBase64EncodedBidderToken()

            CoreServiceProvider.component?.telemetryService()?.reportEvent(
                TelemetryEvent(
                    TelemetryEventType.BIDDER_TOKEN_GENERATION_COMPLETE,
                    TelemetryEventSeverity.INFO,
                    System.currentTimeMillis(),
                    "Successfully generated Base64 encoded bidder token: $bidderToken"
                ),
                true
            )

            bidderToken
        }

    /**
     * Returns at once; the work runs in a new coroutine on the default context under the mutex, so
     * it cannot interleave with shutdown. A repeat call while initialized only logs. When
     * ServiceUtils reports the stored shutdown flag, no network callback is registered and the log
     * shows "for_shutdown"; otherwise the callback is registered unless one already exists.
     */
    @SuppressLint("MissingPermission")
    override fun initialize(complete: (Boolean) -> Unit) {
        logger.debug(TAG, CoreServiceImplInitializeClosure)
        CoroutineScope(defaultCoroutineContext).launch {
            logger.debug(TAG, CoreServiceImplInitializeClosure2x1)
            mutex.withLock {
                if (isCoreServiceInitialized) {
                    logger.debug(TAG, CoreServiceImplInitializeClosure2x2x1)
                } else {
                    // The log closure holds this reference and reads whatever value it has when
                    // the logger invokes it.
                    val initializationType = AtomicReference<String?>("")
                    if (ServiceUtils.isInitializedForShutdown(appContext)) {
                        initializationType.set("for_shutdown")
                    } else {
                        synchronized(networkCallbackUsers) {
                            if (networkCallback == null) {
                                registerNetworkCallback()
                            }
                        }
                    }

                    // Set to true on both branches, including when the permission was missing and
                    // nothing was registered, because registerNetworkCallback returns no outcome.
                    isCoreServiceInitialized = true
                    logger.debug(
                        TAG,
                        CoreServiceImplInitializeClosure2x2x2(initializationType, this@CoreServiceImpl)
                    )
                }

                // Still inside the lock, complete runs on the main context with the current flag;
                // a repeat call also passes true.
                withContext(
                    mainCoroutineContext,
                    CoreServiceImplInitializeClosure2x2x3(complete, this@CoreServiceImpl)
                )
            }
        }
    }

    /**
     * Reads the volatile flag directly, so it reflects the last completed write and not initialize
     * or shutdown calls whose coroutines are still waiting on the mutex.
     */
    override fun isInitialized(): Boolean = isCoreServiceInitialized

    /**
     * Removing the last user unregisters the platform callback. Removing a callback that was never
     * added leaves the set unchanged, but still unregisters if the set is empty.
     */
    override fun removeNetworkCallback(callback: NetworkCallback) {
        logger.debug(TAG, CoreServiceImplRemoveNetworkCallbackClosure(callback))
        synchronized(networkCallbackUsers) {
            networkCallbackUsers.remove(callback)
            if (networkCallbackUsers.isEmpty()) {
                unregisterNetworkCallback()
            }
        }
    }

    /**
     * Runs asynchronously, serialized by the same mutex as initialize. It clears the flag, drops
     * every user before unregistering so no further events are relayed, then unregisters the
     * stored component callback. Both the flag and networkCallback end cleared, so a later
     * initialize starts over.
     */
    override fun shutdown() {
        CoroutineScope(defaultCoroutineContext).launch {
            logger.debug(TAG, CoreServiceImplShutdownClosure1x1)
            mutex.withLock {
                isCoreServiceInitialized = false
                synchronized(networkCallbackUsers) {
                    networkCallbackUsers.clear()
                    unregisterNetworkCallback()
                }
                appComponentCallback?.let {
                    appContext.applicationContext.unregisterComponentCallbacks(it)
                }
            }
        }
    }
}
