/*
 * A stateless singleton transition action whose invocation has no effect.
 */
package com.renlarix.sdk.ad.rendering.splashad

internal object EmptyTransitionAction : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
