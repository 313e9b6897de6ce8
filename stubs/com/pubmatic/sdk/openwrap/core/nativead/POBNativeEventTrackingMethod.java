/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

/** Event tracking methods of OpenRTB Native 1.2. */
public enum POBNativeEventTrackingMethod {
    IMAGE(1), JAVASCRIPT(2);

    private final int value;

    POBNativeEventTrackingMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
