package com.ironsource.adqualitysdk.sdk;

/** The kinds of ad that the SDK tells apart; the config names them by number. */
public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    VIDEO,
    REWARDED;

    /** The type with the config's number (its position here); UNKNOWN for any other number. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
