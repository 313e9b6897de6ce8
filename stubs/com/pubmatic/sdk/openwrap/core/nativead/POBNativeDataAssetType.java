/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

/** Data asset types of OpenRTB Native 1.2. */
public enum POBNativeDataAssetType {
    SPONSORED(1), DESCRIPTION(2), RATING(3), PRICE(6), CTA_TEXT(12);

    private final int value;

    POBNativeDataAssetType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
