package io.privonor.wave.mediation.adapter

import io.privonor.wave.ad.AdType

/**
 * Provider used to provide ad bid info.
 *
 */
fun interface AdapterBidInfoProvider {

    /**
     * Provides basic info about the bid call result.
     *
     * Use [AdapterBidInfoListener] to provide a bid info.
     *
     * @param adType type of requested ad.
     */
    fun provide(adType: AdType, listener: AdapterBidInfoListener)
}
