/*
 * Runs a supplied callback on a background coroutine when Android reports that the app's UI has
 * been hidden, which the code treats as the app going to background. The other component callbacks
 * are ignored.
 */
package com.linkedin.audiencenetwork.core.internal

import android.content.ComponentCallbacks2
import android.content.res.Configuration

import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

private const val TAG = "AppComponentCallback"

internal class AppComponentCallback(
    private val callback: () -> Unit,
    private val logger: Logger,
    @CoroutineContextType("DEFAULT_COROUTINE_CONTEXT") private val defaultCoroutineContext: CoroutineContext,
) : ComponentCallbacks2 {

    /**
     * The SupervisorJob keeps a callback that throws from cancelling the scope, so later
     * background events can still launch.
     */
    private val defaultContextScope = CoroutineScope(SupervisorJob() + defaultCoroutineContext)

    override fun onTrimMemory(level: Int) {
        // Other trim levels, such as memory-pressure levels, do nothing.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            logger.debug(TAG, { "Application went to background." })
            defaultContextScope.launch {
                callback.invoke()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() = Unit
}
