/*
 * Builds a new VastParser on each invoke from ServiceLocator's ad cache and user preferences.
 */
package io.privonor.wave

internal object LazyVbProvider : Function0<VastParser> {
    override fun invoke(): VastParser {
        val c = ServiceLocator
        return VastParser(c.adCacheOf(), c.userPrefsOf())
    }
}
