/*
 * Keeps fullscreen ads in memory by id and mirrors each one into SharedPref under a key derived
 * from that id.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

class FullscreenAdsHolder(private val sharedPref: SharedPref) {
    private val ads = mutableMapOf<String, FullscreenAd>()

    fun getAd(id: String): FullscreenAd? {
        // Reads only the in-memory map, so an ad that exists only in storage returns null.
        return ads.get(id)
    }

    fun removeAd(id: String) {
        // The removed ad gets its onShown call, and the stored copy is deleted even if the id was
        // not in memory.
        ads.remove(id)?.onShown()
        sharedPref.remove(CacheKeyFactory.getDspAdKey(id))
    }

    fun cacheAd(ad: FullscreenAd) {
        // The map entry is set before the persisted write is attempted.
        ads[ad.id] = ad
        tryOptional {
            sharedPref.putObject(
                CacheKeyFactory.getDspAdKey(ad.id),
                ad,
                FullscreenAd::class.java
            )
        }
    }
}
