package com.ironsource.adqualitysdk.sdk.bridge;

/** The last touch that the overlay saw: where (raw x, y) and when (down and event time). */
public final class SessionConfig {
    final int x;
    final int y;
    final long downTime;
    final long eventTime;

    public SessionConfig(int x, int y, long downTime, long eventTime) {
        this.x = x;
        this.y = y;
        this.downTime = downTime;
        this.eventTime = eventTime;
    }
}
