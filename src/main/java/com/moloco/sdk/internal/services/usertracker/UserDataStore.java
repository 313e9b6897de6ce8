/*
 * Declares suspending storage calls: store takes a string, load yields a string, and clear takes
 * no input besides its continuation.
 */
package com.moloco.sdk.internal.services.usertracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface UserDataStore {

    @Nullable
    Object store(@NotNull String value, @NotNull Continuation continuation);

    @Nullable
    Object load(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object clear(@NotNull Continuation continuation);
}
