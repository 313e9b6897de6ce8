/*
 * Adapts the controller's onAnimationEnd call to a suspend (CoroutineScope) -> Any? block,
 * returning its result and ignoring the scope.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.AnimationController
import kotlinx.coroutines.CoroutineScope

internal class AnimationEndContinuation(
    private val controller: AnimationController
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = controller.onAnimationEnd()
}
