/*
 * Supplies the fixed log message reporting that initialization succeeded.
 */
package com.linkedin.audiencenetwork

internal object LinkedInAudienceNetworkInitializeClosure1x3 : () -> String? {
    override fun invoke(): String? {
        return "initialize(): Success!"
    }
}
