/*
 * Supplies the fixed failure message naming the false initialization flag.
 */
package com.linkedin.audiencenetwork

internal object LinkedInAudienceNetworkInitializeClosure1x4 : () -> String? {
    override fun invoke(): String? =
        "initialize(): Failed (reason: 'isLANSDKInitialized' is false)"
}
