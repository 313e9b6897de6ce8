/*
 * Picks a NetworkService implementation from a global config flag, then hands that implementation
 * the dependencies it takes. The instance built by createNetworkService should be the one passed
 * to inject. inject matches on the concrete class, so each implementation gets only its own subset
 * of dependencies. Any other NetworkService type passes through inject unchanged.
 */
package com.linkedin.audiencenetwork.networking

import android.content.Context
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.Clock
import com.linkedin.audiencenetwork.core.LinkedInAudienceNetworkConfig
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService
import com.linkedin.audiencenetwork.networking.internal.HttpURLConnectionServiceImpl
import com.linkedin.audiencenetwork.networking.internal.VolleyNetworkServiceImpl
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

/**
 * [NetworkServiceProvider] determine which [NetworkService] should be used.
 */
object NetworkServiceProvider {

  /**
   * creates [NetworkService] based on [LinkedInAudienceNetworkConfig.httpURLConnectionEnabled]
   */
  fun createNetworkService(
    appContext: Context,
    gson: Gson,
    defaultCoroutineContext: CoroutineContext,
    mainCoroutineContext: CoroutineContext,
    ioCoroutineContext: CoroutineContext
  ): NetworkService {
    return if (LinkedInAudienceNetworkConfig.httpURLConnectionEnabled) {
      // The HttpURLConnection variant takes no Context and no default coroutine context.
      HttpURLConnectionServiceImpl(gson, mainCoroutineContext, ioCoroutineContext)
    } else {
      // The Volley constructor takes the io context before the main one, the reverse of the order
      // in the branch above.
      VolleyNetworkServiceImpl(
        appContext,
        gson,
        defaultCoroutineContext,
        ioCoroutineContext,
        mainCoroutineContext
      )
    }
  }

  /**
   * inject the dependencies into the service based on the Network Service type
   */
  fun inject(
    networkService: NetworkService,
    exceptionHandler: LiUncaughtExceptionHandler,
    logger: Logger,
    telemetryService: TelemetryService,
    mutex: Mutex,
    clock: Clock,
  ) {
    // The HttpURLConnection service gets only the handler, logger and mutex, while telemetry and
    // clock go to the Volley service alone.
    when (networkService) {
      is HttpURLConnectionServiceImpl -> {
        networkService.inject(exceptionHandler, logger, mutex)
      }
      is VolleyNetworkServiceImpl -> {
        networkService.inject(exceptionHandler, logger, telemetryService, mutex, clock)
      }
      else -> return
    }
  }
}
