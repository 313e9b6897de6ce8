package com.linkedin.audiencenetwork.core.internal.auth

import com.linkedin.audiencenetwork.core.networking.HttpResponse
import org.json.JSONObject

/**
 * Prints out the response received for an access token request
 */
internal class AuthenticationServiceImplFetchAccessTokenOnSuccessClosure2x1x1x1(private val response: HttpResponse<JSONObject>) :
    () -> String? {
    override fun invoke(): String? {
        return "onSuccess(response: $response)"
    }
}
