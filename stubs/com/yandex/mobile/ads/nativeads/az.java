/*
 * Stand-in for the native-ad types of an ad SDK (com.yandex.mobile.ads), which is not served.
 * Called members only.
 */
package com.yandex.mobile.ads.nativeads;

public interface az {
}
