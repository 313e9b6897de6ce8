package com.linkedin.audiencenetwork.networking.internal

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEvent
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventType
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService

/**
 * Volley retry policy that defines various scenarios for retrying and not retrying network requests
 * based on the status code associated with the response. Defaults to 4 retries (plus the initial attempt), with the backoff function: `timeout = timeout + (timeout * backoff multiplier)`.
 *
 * @param initialTimeoutMs decides how long Volley should wait before timing out the request. If None, the default will be 2.5 seconds.
 * @param maxNumRetries decide how many times the requests should be retried. If None, the default will be 4 retries, amounting to 5 total requests.
 * @param backoffMultiplier decides the amount to add to the timeout each retry. If None, the default will be a 2.0x multiplier.
 */
class VolleyRetryPolicy(
    private var initialTimeoutMs: Int = 2500,
    private val maxNumRetries: Int = 4,
    private val backoffMultiplier: Float = 2.0f,
    private val telemetryService: TelemetryService,
) : DefaultRetryPolicy(
    initialTimeoutMs,
    maxNumRetries,
    backoffMultiplier,
) {
    /**
     * Determines if certain HTTP responses should be attempted again.
     */
    private fun shouldRetry(error: VolleyError): Boolean {
        if (error.networkResponse == null) {
            return false
        }

        return when (error.networkResponse.statusCode) {
            in 200..299 -> {
                false
            }
            304 -> {
                false
            }
            400, 401, 403, 404, 413 -> {
                false
            }
            509 -> {
                false
            }
            in 400..499 -> {
                return true
            }
            else -> {
                true
            }
        }
    }

    /**
     * Determines if a request should be retried and how to handle it if it isn't or it
     * is out of retries.
     * @see [VolleyError]. VolleyErrors should be thrown on all paths
     * that we do not want to retry.
     */
    override fun retry(error: VolleyError) {
        if (!shouldRetry(error)) {
            throw error
        }

        try {
            super.retry(error)
        } catch (volleyError: VolleyError) {
            telemetryService.reportEvent(
                TelemetryEvent(
                    type = TelemetryEventType.NETWORK_REQUEST_RETRY_LIMIT_REACHED,
                    severity = TelemetryEventSeverity.WARNING,
                    timestampInMillis = System.currentTimeMillis(),
                    description = "Network request retry limit reached."
                )
            )
            throw volleyError
        }
    }
}
