package com.moloco.sdk.acm.recorder;

/**
 * Where the SDK's operational metrics are recorded.
 */
public interface MetricsRecorder {
}
