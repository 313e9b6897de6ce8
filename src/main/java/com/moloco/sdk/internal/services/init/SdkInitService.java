/*
 * Describes SDK initialization as a service. It has a suspending initialize call that takes an app
 * key and mediation details, a suspending load of the init response, and a synchronous getter
 * whose result may be null.
 */
package com.moloco.sdk.internal.services.init;

import androidx.annotation.VisibleForTesting;

import com.moloco.sdk.Init;
import com.moloco.sdk.publisher.MediationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SdkInitService {

    @Nullable
    Init.SDKInitResponse getInitResponse();

    @Nullable
    Object initialize(@NotNull String appKey, @NotNull MediationInfo mediationInfo, @NotNull Continuation<? super Init.SDKInitResponse> continuation);

    @VisibleForTesting
    @Nullable
    Object loadInitResponse(@NotNull Continuation<? super Init.SDKInitResponse> continuation);
}
