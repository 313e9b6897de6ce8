package com.moloco.sdk.internal.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers the SDK runs its work on.
 */
public final class Schedulers {
    private static final Schedulers INSTANCE = new Schedulers();

    public static Schedulers get() {
        return INSTANCE;
    }

    public CoroutineContext getIo() {
        return Dispatchers.getIO();
    }
}
