package com.pubmatic.sdk.openwrap.core.signal.admob

import com.pubmatic.sdk.common.POBInstanceProvider
import com.pubmatic.sdk.openwrap.core.POBNative
import com.pubmatic.sdk.openwrap.core.POBRequest
import com.pubmatic.sdk.openwrap.core.nativead.POBCoreNativeRequestAsset
import com.pubmatic.sdk.openwrap.core.nativead.POBCoreNativeRequestDataAsset
import com.pubmatic.sdk.openwrap.core.nativead.POBCoreNativeRequestEventTracker
import com.pubmatic.sdk.openwrap.core.nativead.POBCoreNativeRequestImageAsset
import com.pubmatic.sdk.openwrap.core.nativead.POBCoreNativeRequestTitleAsset
import com.pubmatic.sdk.openwrap.core.nativead.POBNativeDataAssetType
import com.pubmatic.sdk.openwrap.core.nativead.POBNativeEventTrackingMethod
import com.pubmatic.sdk.openwrap.core.nativead.POBNativeEventType
import com.pubmatic.sdk.openwrap.core.nativead.POBNativeImageAssetType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * This class builds the structured bid request object for native ads to send to the OpenWrap server.
 */
class POBAdMobNative : POBNative {

    /**
     * Function to build request json string.
     *
     * @param assets The list of [POBCoreNativeRequestAsset] to be included in the request.
     * @param trackers The list of [POBCoreNativeRequestEventTracker] to be included in the request.
     * @return The JSON string representing the native request.
     */
    private fun buildRequestJson(
        assets: List<POBCoreNativeRequestAsset>,
        trackers: List<POBCoreNativeRequestEventTracker>
    ): String {
        val nativeJSON = JSONObject()

        val assetsJSON = JSONArray()
        for (asset in assets) {
            assetsJSON.put(asset.rtbjson)
        }
        nativeJSON.put("assets", assetsJSON)
        nativeJSON.put("ver", "1.2")

        if (trackers.isNotEmpty()) {
            val trackersJSON = JSONArray()
            for (tracker in trackers) {
                trackersJSON.put(tracker.rtbjson)
            }

            nativeJSON.put("eventtrackers", trackersJSON)
        }
        return nativeJSON.toString()
    }

    private fun createAssets(): List<POBCoreNativeRequestAsset> {
        val assets: MutableList<POBCoreNativeRequestAsset> = ArrayList()

        // Title asset
        val title = POBCoreNativeRequestTitleAsset(1, true, 25)
        assets.add(title)

        // Main Image asset
        val mainImage = POBCoreNativeRequestImageAsset(
            5,
            true,
            POBNativeImageAssetType.MAIN,
            284,
            144
        )
        assets.add(mainImage)

        // Description data asset
        val description = POBCoreNativeRequestDataAsset(
            3,
            true,
            POBNativeDataAssetType.DESCRIPTION
        )
        description.length = 90
        assets.add(description)

        // Icon image asset
        val icon = POBCoreNativeRequestImageAsset(
            2,
            false,
            POBNativeImageAssetType.ICON,
            50,
            50
        )
        assets.add(icon)

        // CTA asset
        val callToAction = POBCoreNativeRequestDataAsset(
            4,
            true,
            POBNativeDataAssetType.CTA_TEXT
        )
        callToAction.length = 15
        assets.add(callToAction)

        // Rating data asset
        val rating = POBCoreNativeRequestDataAsset(
            6,
            false,
            POBNativeDataAssetType.RATING
        )
        assets.add(rating)

        // Price data asset
        val price = POBCoreNativeRequestDataAsset(
            7,
            false,
            POBNativeDataAssetType.PRICE
        )
        price.length = 15
        assets.add(price)

        // Sponsored data asset
        val sponsored = POBCoreNativeRequestDataAsset(
            8,
            false,
            POBNativeDataAssetType.SPONSORED
        )
        sponsored.length = 25
        assets.add(sponsored)
        return assets
    }

    private fun createEventTrackers(): List<POBCoreNativeRequestEventTracker> {
        val trackingMethods = ArrayList<POBNativeEventTrackingMethod>(2)
        trackingMethods.add(POBNativeEventTrackingMethod.IMAGE)
        trackingMethods.add(POBNativeEventTrackingMethod.JAVASCRIPT)

        val imp = POBCoreNativeRequestEventTracker(POBNativeEventType.IMPRESSION, trackingMethods)

        val eventTrackers = ArrayList<POBCoreNativeRequestEventTracker>(1)
        eventTrackers.add(imp)

        return eventTrackers
    }

    /**
     * Method to fetch the OpenRTB object to be added to the impression object of the request.
     *
     * @return [JSONObject] to be included in impression object of [POBRequest]
     */
    @Throws(JSONException::class)
    override fun getRTBJson(): JSONObject {
        val nativeJSON = JSONObject()
        nativeJSON.put(
            "request",
            buildRequestJson(createAssets(), createEventTrackers())
        )
        nativeJSON.put("ver", "1.2")
        val omBidders = HashSet<Int>()
        if (POBInstanceProvider.getSdkConfig()
                .getMeasurementProvider("com.pubmatic.sdk.omsdk.POBNativeMeasurement") != null
        ) {
            omBidders.add(POBRequest.API.OMSDK.value)
        }
        nativeJSON.put("api", JSONArray(omBidders))
        return nativeJSON
    }
}
