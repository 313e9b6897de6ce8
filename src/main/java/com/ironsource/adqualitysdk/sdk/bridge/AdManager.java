package com.ironsource.adqualitysdk.sdk.bridge;

/** The SDK's on/off state as its callers read it: disabled while the SDK's work is switched off. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isDisabled() {
        return TaskExecutor.isDisabled();
    }
}
