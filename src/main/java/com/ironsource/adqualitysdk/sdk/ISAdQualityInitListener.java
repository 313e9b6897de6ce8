package com.ironsource.adqualitysdk.sdk;

/** Told once whether the SDK started. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
