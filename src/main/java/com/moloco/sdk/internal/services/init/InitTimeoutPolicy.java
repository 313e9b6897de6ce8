/*
 * Declares two suspending timeout helpers: one waits a number of milliseconds, the other runs a
 * TimedTask within that limit.
 */
package com.moloco.sdk.internal.services.init;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface InitTimeoutPolicy {

    @Nullable
    Object awaitTimeout(long timeoutMillis, @NotNull Continuation continuation);

    @Nullable
    Object withTimeout(@NotNull TimedTask task, long timeoutMillis, @NotNull Continuation continuation);
}
