/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common;

import android.content.Context;

import com.pubmatic.sdk.common.cache.POBCacheManager;

public final class POBInstanceProvider {
    private static final POBCacheManager CACHE_MANAGER = new POBCacheManager();
    private static final POBSDKConfig SDK_CONFIG = new POBSDKConfig();

    public static POBCacheManager getCacheManager(Context context) {
        return CACHE_MANAGER;
    }

    public static POBSDKConfig getSdkConfig() {
        return SDK_CONFIG;
    }
}
