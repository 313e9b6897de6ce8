/*
 * Declares a suspending read that yields a string and a suspending reset, both completing through
 * continuations.
 */
package com.moloco.sdk.internal.services.usertracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface UserDataReader {

    @Nullable
    Object read(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object reset(@NotNull Continuation continuation);
}
