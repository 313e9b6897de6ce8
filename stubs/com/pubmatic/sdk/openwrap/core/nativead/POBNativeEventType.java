/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

/** Event types of OpenRTB Native 1.2. */
public enum POBNativeEventType {
    IMPRESSION(1);

    private final int value;

    POBNativeEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
