/*
 * Supplies the fixed message used when initialization has already happened.
 */
package com.linkedin.audiencenetwork

internal object LinkedInAudienceNetworkInitializeClosure1x1 : () -> String? {
    override fun invoke(): String? {
        return "initialize(): Already initialized!"
    }
}
