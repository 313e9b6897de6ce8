package com.pubmatic.sdk.openwrap.core.signal

import com.pubmatic.sdk.common.POBAdFormat
import com.pubmatic.sdk.openwrap.core.POBImpression
import com.pubmatic.sdk.openwrap.core.POBRequest

/**
 * Factory class to create [POBRequest] for the respective format.
 */
object POBBidderRequestFactory {

    @JvmStatic
    fun getRequest(placementType: POBAdFormat, impression: POBImpression): POBRequest? {
        return POBRequest.createInstance("NA", 0, placementType, impression)
    }

}
