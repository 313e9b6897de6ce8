/*
 * Stand-in for the ad SDK's initialisation client, which asks the SDK's server (not here) for the
 * app key's settings. It answers at once with a response for the app key it is given.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.Init;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.Continuation;

public final class SdkInitializerImpl implements SdkInitializer {
    @Override
    public Object init(String appKey, MediationInfo mediationInfo, MetricsRecorder metricsRecorder, Continuation<? super Init.SDKInitResponse> continuation) {
        return new Init.SDKInitResponse(appKey);
    }
}
