/*
 * Bridges a Boolean callback to a suspended caller: each call launches a coroutine on the given
 * context, which resumes the waiting continuation with the result.
 */
package com.linkedin.audiencenetwork

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LinkedInAudienceNetworkInitializeInvokeSuspendInlinedInitializeProviderClosure1x1(
    private val defaultCoroutineContext: CoroutineContext,
    private val continuation: CancellableContinuation<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        CoroutineScope(defaultCoroutineContext).launch {
            // Resuming is skipped once the continuation is no longer active, for example after
            // cancellation or an earlier resume.
            if (continuation.isActive) {
                continuation.resume(value = success, onCancellation = null)
            }
        }
    }
}
