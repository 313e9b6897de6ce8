/*
 * Holds a fixed operational metrics endpoint and a MetricsConfig built from that endpoint and the
 * value 600. Both are created once at class load and read through static getters, so every caller
 * shares the same instance.
 */
package com.moloco.sdk.internal.configs;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class OperationalMetricsConfig {

    @NotNull
    public final static String url = "https://sdkopmetrics-us.dsp-api.example/v1/sdk/send/metrics/operational";
    @NotNull
    public static final MetricsConfig config = new MetricsConfig(url, 600);

    @NotNull
    public static final String getUrl() {
        return url;
    }

    @NotNull
    public static final MetricsConfig getConfig() {
        return config;
    }

    @VisibleForTesting
    public static void resetForTesting() {
    }
}
