package io.privonor.wave

/** Hands the server's time to every listener. */
internal class TimeDispatcher {
    private val listeners = mutableListOf<(Long) -> Unit>()

    @Synchronized
    fun add(action: (Long) -> Unit) {
        listeners += action
    }

    fun dispatch(serverTime: Long) {
        synchronized(this) { listeners.toList() }.forEach { it(serverTime) }
    }
}
