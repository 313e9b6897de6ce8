package com.moloco.sdk.internal.configs;

/**
 * Where metrics are sent, and how often (in seconds).
 */
public final class MetricsConfig {
    private final String url;
    private final int reportingIntervalSeconds;

    public MetricsConfig(String url, int reportingIntervalSeconds) {
        this.url = url;
        this.reportingIntervalSeconds = reportingIntervalSeconds;
    }

    public String getUrl() {
        return url;
    }

    public int getReportingIntervalSeconds() {
        return reportingIntervalSeconds;
    }
}
