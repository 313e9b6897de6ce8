/*
 * Holds lazily created shared dispatchers, each built on first access; cpuPool is sized to the
 * processor count.
 */
package io.privonor.wave

object SharedInstances {
    internal val defaultPool: TaskDispatcher by lazy {
        TaskDispatcher()
    }

    internal val cpuPool: TaskDispatcher by lazy {
        TaskDispatcher(Runtime.getRuntime().availableProcessors())
    }

    internal val component: TaskDispatcher by lazy {
        ComponentRegistry()
    }
}
