package com.ironsource.adqualitysdk.sdk;

/** Why the SDK did not start. */
public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT
}
