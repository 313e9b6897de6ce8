/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

/** Image asset types of OpenRTB Native 1.2. */
public enum POBNativeImageAssetType {
    ICON(1), MAIN(3);

    private final int value;

    POBNativeImageAssetType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
