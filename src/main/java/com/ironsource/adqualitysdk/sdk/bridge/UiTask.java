package com.ironsource.adqualitysdk.sdk.bridge;

/** Work that the SDK posts to the main thread ({@link TaskRunner#post}). */
public abstract class UiTask implements Runnable {
}
