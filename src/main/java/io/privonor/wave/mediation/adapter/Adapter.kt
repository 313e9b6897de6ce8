package io.privonor.wave.mediation.adapter

import io.privonor.wave.ad.AdType

/**
 * Base class implemented by adapters to provide functionality to load and manage ads.
 *
 * Every adapter should extend specific ad type and manage ads using [isAdAvailable] method.
 *
 */
sealed class Adapter {
    /**
     * Ad type this adapter serves. Subclasses fix it as final, and it is the type passed to the
     * bid info provider when bid info is requested.
     */
    abstract val type: AdType

    /**
     * Returns true when the ad for given info identifier is available to show.
     * This method should check ad current state and return true if ad was already loaded and was not presented to user.
     *
     * @param id identifier for ad to show. Identifier is the same used when [loadAd] was called
     */
    abstract fun isAdAvailable(id: String): Boolean
}
