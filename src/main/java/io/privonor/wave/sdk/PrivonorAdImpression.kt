/*
 * Holds one ad impression's user, placement, ad unit, network and optional revenue, and writes
 * them with appId and currency into a JSONObject.
 */
package io.privonor.wave.sdk

import org.json.JSONException
import org.json.JSONObject

data class PrivonorAdImpression(
    val userId: String,
    val placementId: String,
    val adUnit: String,
    val adNetwork: String,
    val revenue: Double?
) {
    val appId: String = ""
    val type: String = adUnit
    val bidderName: String = adNetwork
    /**
     * Revenue and currency are null together, and org.json drops null-valued keys, so then both
     * are absent.
     */
    val currency: String? = if (revenue != null) "USD" else null

    @Throws(JSONException::class)
    fun getAllData(): JSONObject {
        return JSONObject().apply {
            put("appId", appId)
            put("userId", userId)
            put("placementId", placementId)
            put("adUnit", adUnit)
            put("adNetwork", adNetwork)
            put("revenue", revenue)
            put("currency", currency)
        }
    }
}
