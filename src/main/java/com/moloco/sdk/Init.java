package com.moloco.sdk;

/**
 * The SDK's initialisation messages.
 */
public final class Init {
    private Init() {
    }

    /**
     * The answer to the SDK's initialisation for an app key.
     */
    public static final class SDKInitResponse {
        private final String appKey;

        public SDKInitResponse(String appKey) {
            this.appKey = appKey;
        }

        public String getAppKey() {
            return appKey;
        }
    }
}
