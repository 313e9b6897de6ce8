/*
 * Each invoke launches a new coroutine on the default context that logs the Boolean result as info
 * or warning. It then passes the same result to the complete callback on the main context. invoke
 * returns at once without waiting for either step.
 */
package com.linkedin.audiencenetwork.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Logs the core service initialization result and reports it on the main context.
internal class CoreServiceProviderInitCoreAndMarkCompletionClosure2x2x3(
    private val defaultCoroutineContext: CoroutineContext,
    private val mainCoroutineContext: CoroutineContext,
    private val complete: (Boolean) -> Unit
): (Boolean) -> Unit{
    override fun invoke(success: Boolean) {
        CoroutineScope(defaultCoroutineContext).launch {
            if (success) {
                // When logger is null nothing is logged, but complete is still called.
                CoreServiceProvider.logger?.info("CoreServiceProvider", {
                    "initialize(): Success!"
                })
            } else {
                CoreServiceProvider.logger?.warn("CoreServiceProvider", {
                    "initialize(): Failed (" +
                            "reason: '${CoreService::class.simpleName}` " +
                            "initialization failed" +
                            ")"
                })
            }
            // complete runs only after the log call and always on the main context.
            withContext(mainCoroutineContext) {
                complete(success)
            }
        }
    }
}
