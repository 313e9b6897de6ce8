package com.ironsource.adqualitysdk.sdk.bridge;

/** Work that runs on the main thread (posted with {@link TaskRunner#post}). */
public abstract class UiTask implements Runnable {
}
