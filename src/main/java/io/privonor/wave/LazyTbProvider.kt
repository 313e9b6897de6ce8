/*
 * Builds a new MediaFileSelector on each invoke, passing it ServiceLocator's error reporter.
 */
package io.privonor.wave

internal object LazyTbProvider : Function0<MediaFileSelector> {
    override fun invoke(): MediaFileSelector = MediaFileSelector(ServiceLocator.getErrorReporter())
}
