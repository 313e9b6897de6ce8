/*
 * Exposes DecodeState.instance's current value through a static accessor.
 */
package io.privonor.wave

object ValueProvider {
    fun get(): Any = DecodeState.instance.value()
}
