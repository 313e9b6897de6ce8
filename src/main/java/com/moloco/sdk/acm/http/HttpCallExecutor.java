/*
 * Declares one suspending call that executes an HTTP request for a given purpose and returns
 * through a continuation.
 */
package com.moloco.sdk.acm.http;

import G4.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface HttpCallExecutor {

    @Nullable
    Object execute(@NotNull HttpRequest httpRequest, @NotNull l_2 purpose, @NotNull Continuation continuation);
}
