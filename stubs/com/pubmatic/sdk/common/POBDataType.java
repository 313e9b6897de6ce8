/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common;

public final class POBDataType {
    private POBDataType() {
    }

    public enum POBAdState {
        DEFAULT, LOAD_DEFERRED, LOADING, READY, AD_SERVER_READY, SHOWING, SHOWN, EXPIRED
    }

    public enum POBVideoAdEventType {
        COMPLETE
    }
}
