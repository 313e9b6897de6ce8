/*
 * Declares a suspending generator that yields a bid token string for a given app key.
 */
package com.moloco.sdk.internal.bidtoken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface BidTokenGenerator {

    @Nullable
    Object generate(@NotNull String appKey, @NotNull Continuation<? super String> continuation);
}
