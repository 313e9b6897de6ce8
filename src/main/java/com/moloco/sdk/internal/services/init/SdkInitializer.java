/*
 * Declares a suspending init that takes an app key, optional mediation info and a metrics
 * recorder, and yields an init response. It also exposes a 3000 ms timeout constant.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.Init;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SdkInitializer {

    long TIMEOUT_MILLIS = 3000L;

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @Nullable
    Object init(@NotNull String appKey, @Nullable MediationInfo mediationInfo, @NotNull MetricsRecorder metricsRecorder, @NotNull Continuation<? super Init.SDKInitResponse> continuation);

    public final static class Companion {
        /**
         * Repeats TIMEOUT_MILLIS as a separate literal, so changing one value leaves the other
         * unchanged.
         */
        public static final long timeoutMillis = 3000L;

        public static final Companion INSTANCE = new Companion();
    }
}
