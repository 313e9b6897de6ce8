/*
 * Declares a suspending send that takes an ORTB request string and completes through a
 * continuation.
 */
package com.moloco.sdk.internal.ortb;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface OrtbRequester {
    @Nullable
    Object send(@NotNull String ortbRequest, @NotNull Continuation continuation);
}
