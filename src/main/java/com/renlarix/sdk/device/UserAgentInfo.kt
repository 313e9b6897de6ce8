package com.renlarix.sdk.device

/**
 * The device's HTTP user agent.
 */
data class UserAgentInfo(val userAgent: String)

val userAgentInfo: UserAgentInfo
    get() = UserAgentInfo(System.getProperty("http.agent").orEmpty())
