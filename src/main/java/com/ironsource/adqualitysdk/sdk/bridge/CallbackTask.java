package com.ironsource.adqualitysdk.sdk.bridge;

/** A callback that the SDK hands from the main thread to its worker ({@link TaskRunner#execute}). */
public abstract class CallbackTask implements Runnable {
}
