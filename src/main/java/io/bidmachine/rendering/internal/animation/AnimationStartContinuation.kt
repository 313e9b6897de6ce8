/*
 * Adapts the target's onAnimationStart call to a suspend (CoroutineScope) -> Any? block, returning
 * its result; the scope is unused.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AnimationTarget
import kotlinx.coroutines.CoroutineScope

internal class AnimationStartContinuation(
    private val target: AnimationTarget
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = target.onAnimationStart()
}
