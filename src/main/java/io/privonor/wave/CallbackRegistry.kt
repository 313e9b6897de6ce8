package io.privonor.wave

import kotlin.reflect.KClass

/**
 * Callbacks waiting for an event of [type]; the null event stands for the SDK's initialization.
 * An event once dispatched stays dispatched: a callback registered after it runs at once.
 */
internal class CallbackRegistry<E : Any>(private val type: KClass<E>) {
    private val dispatched = mutableSetOf<E?>()
    private val callbacks = mutableListOf<Pair<E?, () -> Unit>>()

    fun register(event: E?, callback: () -> Unit) {
        val runNow = synchronized(this) {
            (event in dispatched).also { if (!it) callbacks += event to callback }
        }
        if (runNow) callback()
    }

    fun dispatch(event: E?) {
        require(event == null || type.isInstance(event))
        val due = synchronized(this) {
            dispatched += event
            callbacks.filter { it.first == event }.also { callbacks.removeAll(it) }
        }
        due.forEach { it.second() }
    }
}
