/*
 * Holds one coroutine context, the I/O context read from Schedulers once when the class
 * initializes, and returns it from a static getter.
 */
package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.scheduling.Schedulers;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

public final class BidTokenDispatchers {

    @NotNull
    public final static CoroutineContext ioDispatcher = Schedulers.get().getIo();

    public static final CoroutineContext getIoDispatcher() {
        return ioDispatcher;
    }
}
