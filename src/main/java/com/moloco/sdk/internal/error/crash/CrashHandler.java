/*
 * Declares one suspending handle call that takes no input besides its continuation.
 */
package com.moloco.sdk.internal.error.crash;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CrashHandler {

    @Nullable
    Object handle(@NotNull Continuation continuation);
}
