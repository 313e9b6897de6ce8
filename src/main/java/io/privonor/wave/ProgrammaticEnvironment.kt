package io.privonor.wave

enum class ProgrammaticEnvironment(private val ownUrl: String) {
        SANDBOX("https://sb.ads-sandbox.example"),
        SANDBOX2("https://sb2.ads-sandbox2.example"),
        SANDBOX3("https://sb3.ads-sandbox3.example"),
        PRODUCTION("https://prod.ads-platform.example");

    /** The environment's server; the system property io.privonor.wave.serverUrl, where a run sets it, takes its place. */
    val url: String get() = System.getProperty("io.privonor.wave.serverUrl") ?: ownUrl

    companion object {
        /**
         * Lookup ignores case, so "production" resolves to PRODUCTION; first() would throw for a
         * name with no match.
         */
        var current: ProgrammaticEnvironment = findByName("production")
            private set
        private var lockedByInit = false
        private val changeListeners = mutableSetOf<(ProgrammaticEnvironment) -> Unit>()

        internal fun addChangeListener(action: (ProgrammaticEnvironment) -> Unit) {
            // Listeners are held in a set, so adding the same function instance twice registers it
            // once.
            changeListeners.add(action)
            // The new listener is called at once with the current environment, then kept for later
            // changes.
            action(current)
        }

        internal fun lockInit() {
            lockedByInit = true
        }

        /** Called as the SDK starts: the environment in force is then kept. */
        internal fun initialize() = lockInit()

        internal fun get(): ProgrammaticEnvironment = current

        private fun findByName(name: String): ProgrammaticEnvironment {
                return entries.first { it.name.equals(name, ignoreCase = true) }
        }

    }
}
