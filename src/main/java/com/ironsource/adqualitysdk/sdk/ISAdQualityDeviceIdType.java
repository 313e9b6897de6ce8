package com.ironsource.adqualitysdk.sdk;

/** Which id the SDK reports as the device's. The code names none of its values. */
public enum ISAdQualityDeviceIdType {
}
