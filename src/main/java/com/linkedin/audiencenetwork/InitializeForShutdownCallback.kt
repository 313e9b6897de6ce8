/*
 * Serves as the completion callback that initialize() receives when shutdown has to initialize the
 * SDK first. It finishes shutdown preparation on a new coroutine, then resumes the suspended
 * caller with the initialization result.
 */
package com.linkedin.audiencenetwork

import android.content.Context
import com.linkedin.audiencenetwork.core.internal.ServiceUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitializeForShutdownCallback(
    private val appContext: Context,
    private val continuation: CancellableContinuation<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(isInitialized: Boolean) {
        CoroutineScope(LinkedInAudienceNetwork.defaultCoroutineContext).launch {
            ServiceUtils.initializeForShutdown(appContext, false)
            // A continuation cancelled while this coroutine ran is not resumed.
            if (continuation.isActive) {
                continuation.resume(isInitialized, null)
            }
        }
    }
}
