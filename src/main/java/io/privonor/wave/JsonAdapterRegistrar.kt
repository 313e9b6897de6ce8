/*
 * Adds four JSON adapters, for byte strings, VAST event trackers, companion types and fullscreen
 * ad view types, to a JsonHelper in a single configure call.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent
import io.privonor.wave.util.moshi.ByteStringJsonAdapter

object JsonAdapterRegistrar {

    fun registerAdapters(
        jsonHelper: JsonHelper,
    ) {
        jsonHelper.configure {
            it.add(ByteStringJsonAdapter())
            it.add(VastContent.EventTrackersMap.EventTrackersAdapterFactory)
            it.add(VastContent.Companion.CompanionTypeFactory.buildAdapter())
            it.add(FullscreenAd.AdapterFactoryCompanion.createViewTypeFactory())
        }
    }

}
