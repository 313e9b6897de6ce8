/*
 * Turns a JSON object holding a token string and an expiry in seconds into an AccessToken stamped
 * with the clock's current time in milliseconds. The other build variants return null, and a
 * missing or unconvertible field is logged as a warning and yields null.
 */
package com.linkedin.audiencenetwork.core.internal.auth

import com.linkedin.audiencenetwork.core.Clock
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.auth.AccessToken
import com.linkedin.audiencenetwork.core.data.DataModel
import com.linkedin.audiencenetwork.core.data.DataModelBuilder
import com.linkedin.audiencenetwork.core.logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "AccessTokenBuilder"

open class AccessTokenBuilder(
    @ModuleType("CORE_MODULE") private val logger: Logger,
    private val clock: Clock
) : DataModelBuilder {

    override suspend fun build(): DataModel? {
        return null
    }

    override fun build(response: JSONArray): DataModel? {
        return null
    }

    override fun build(response: JSONObject): DataModel? {
        try {
            // getString and getLong throw JSONException when a key is absent or cannot be
            // converted, and the catch below handles that.
            val token = response.getString("token")
            val expiresInSeconds = response.getLong("expiresInSeconds")

            // Pairs the relative expiry in seconds with the build time in milliseconds.
            return AccessToken(token, expiresInSeconds, clock.getCurrentTimestamp().timestampInMillis)
        } catch (jsonException: JSONException) {
            logger.warn(
                TAG,
                { "Failed to map JSON element for response: $response while building 'AccessToken'" },
                jsonException
            )
        }

        return null
    }

    override suspend fun buildWithRestLiEncoding(): DataModel? {
        return null
    }
}
