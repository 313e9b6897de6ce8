/*
 * Keeps the wrapper name and version pair in memory, loaded from prefs at construction with the
 * defaults native and 1.5.0. Each half that changes is written back to prefs on cpuExecutor, so
 * reads come from memory and can see an update before it is stored.
 */
package io.privonor.wave

import io.privonor.wave.threading.cpuExecutor
import kotlin.properties.Delegates

/**
 * Holds the SDK wrapper name and version and stores changes in prefs in the background.
 */
class WrapperRepository(
    private val prefs: RemoteConfig
) {
    /**
     * The observer compares the halves separately, so changing only the version writes only
     * WRAPPER_VERSION.
     */
    private var wrapper: Pair<String, String> by
        Delegates.observable(
            "native" to "1.5.0"
        ) { _, old, new ->
            cpuExecutor {
                val (oldName, oldVersion) = old
                val (newName, newVersion) = new
                if (oldName != newName) {
                    prefs.putString("io.privonor.wave.WRAPPER_NAME", newName)
                }
                if (oldVersion != newVersion) {
                    prefs.putString("io.privonor.wave.WRAPPER_VERSION", newVersion)
                }
            }
        }

    init {
        val name = prefs.getString("io.privonor.wave.WRAPPER_NAME") ?: "native"
        val version = prefs.getString("io.privonor.wave.WRAPPER_VERSION") ?: "1.5.0"
        // This assignment fires the observer against the defaults. Stored values equal to them
        // write nothing, while a stored name such as flutter is written again unchanged.
        wrapper = name to version
    }

    val wrapperName: String
        get() = wrapper.first

    val wrapperVersion: String
        get() = wrapper.second

    fun updateWrapper(wrapper: String, version: String) {
        this.wrapper = wrapper to version
    }
}
