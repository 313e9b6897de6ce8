package io.privonor.wave

// Holds a value that arrives later; actions added before that are run once it is resolved
internal class DeferredValue {
    private val pendingActions = mutableListOf<(Any?) -> Unit>()
    private var value: Any? = null
    private var resolved = false

    fun resolve(value: Any?) {
        this.value = value
        resolved = true
        pendingActions.forEach { it.invoke(value) }
        pendingActions.clear()
    }

    fun whenResolved(action: (Any?) -> Unit) {
        if (resolved) {
            action(value)
        } else {
            pendingActions.add(action)
        }
    }
}
