package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.Continuation;

/**
 * A suspending step of initialisation that a timeout may cut short.
 */
public interface TimedTask {
    Object run(Continuation<Object> continuation);
}
