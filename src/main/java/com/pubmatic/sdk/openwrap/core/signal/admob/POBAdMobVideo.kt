package com.pubmatic.sdk.openwrap.core.signal.admob

import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.core.POBBanner
import com.pubmatic.sdk.openwrap.core.POBRequest
import com.pubmatic.sdk.openwrap.core.POBVideo
import org.json.JSONArray
import org.json.JSONObject

/**
 * This class builds the structured bid request object for Video to send to the OpenWrap server.
 */
class POBAdMobVideo(
    placement: POBVideo.Placement,
    plcmt: POBVideo.Plcmt,
    linearity: POBVideo.Linearity,
    adSize: POBAdSize
) : POBVideo(placement, plcmt, linearity, adSize) {

    val placement = placement
    val plcmt = plcmt

    /**
     * Method to fetch the OpenRTB object to be added to the imp object of the request. Subclasses of [POBVideo]
     * need to override this method and provide their own Video object JSON.
     *
     * @return The [JSONObject] to be included in impression object of [POBRequest]
     */
    override fun getRTBJson(): JSONObject {
        return JSONObject().apply {
            put("w", adSize.adWidth)
            put("h", adSize.adHeight)

            if (companionAds == null) {
                val sizes = arrayOf<POBAdSize>(adSize)
                val companionAd = POBBanner(sizes)
                if (placement == Placement.INTERSTITIAL) {
                    companionAd.adPosition = POBRequest.AdPosition.FULL_SCREEN
                } else {
                    companionAd.setAdPosition(null)
                }
                val companionJSONArray = arrayOf<JSONObject>(companionAd.getRTBJson(HashSet(), true))
                companionAds = JSONArray(companionJSONArray)
            }
            put("companionad", companionAds)

            if (placement == Placement.INTERSTITIAL) {
                put("pos", POBRequest.AdPosition.FULL_SCREEN.value)
            }

            put("protocols", JSONArray(PROTOCOLS))

            put("mimes", JSONArray(MIMES))

            put("linearity", linearity.value)

            put("boxingallowed", 1)

            put("delivery", JSONArray(DELIVERY))

            put("companiontype", JSONArray(COMPANION_TYPE))

            put("placement", placement.getValue())

            put("plcmt", plcmt.getValue())

            put("minbitrate", 250)

            put("maxbitrate", 5000)

            put("playbackend", 1)

            put("startdelay", 0)

            val apiJsonArray = JSONArray(supportedAPIs)

            if (supportedAPIs.isNotEmpty()) {
                put("api", apiJsonArray)
            }
        }
    }
}
