/*
 * Implements SentryReport by passing errors on to the SentryReporter, with every extra value
 * turned into a string. reportWithLevel forwards the caller's level and extras unchanged.
 * reportWithResponse first merges fields from the ad response with the caller's extras, then sends
 * them as additionalTags and does not pass a level argument.
 */
package io.privonor.wave

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

class ThreadPool(private val sentryRepository: SentryReporter) : SentryReport {
    private fun buildExtras(
        response: RequestAdResponse?,
        map: Map<String, Any>
    ): MutableMap<String, Any> {
        val res: MutableMap<String, Any> = mutableMapOf()
        // With a null response, only the caller's map ends up in the result.
        response?.let {
            res.putAll(
                mapOf(
                    "placement.id" to it.placement.id,
                    "placement.type" to it.placement.type.toString(),
                    "res.auctionId" to it.bid_response.id,
                    "bidder.name" to it.bid_response.bidder.name
                )
            )
        }
        // Caller entries are added after the response fields, so a caller key such as placement.id
        // replaces the value taken from the response.
        if (map.isNotEmpty()) res.putAll(map)
        return res
    }

    override fun reportWithLevel(
        key: String,
        exception: Throwable,
        level: SentryLevel,
        extraMap: Map<String, Any>
    ) {
        sentryRepository.captureError(key, exception, level, extraMap.mapValues { it.value.toString() })
    }

    override fun reportWithResponse(
        key: String,
        exception: Throwable,
        response: RequestAdResponse?,
        extraMap: Map<String, Any>
    ) {
        val extras = buildExtras(response, extraMap)
        sentryRepository.captureError(key, exception, additionalTags = extras.mapValues { it.value.toString() })
    }
}
