/*
 * Builds a new FullscreenAdsHolder on each invoke around ServiceLocator's remote config.
 */
package io.privonor.wave

internal object LazyR42Provider : Function0<FullscreenAdsHolder> {
    override fun invoke(): FullscreenAdsHolder {
        val cfg = ServiceLocator.remoteConfigOf()
        return FullscreenAdsHolder(cfg)
    }
}
