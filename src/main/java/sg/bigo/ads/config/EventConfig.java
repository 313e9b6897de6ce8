package sg.bigo.ads.config;

/** How the stats events are kept and sent. */
public final class EventConfig {
    /** General events sent together once this many wait. */
    public int maxCount = 50;
    /** Impression and click events kept at most. */
    public int impressionMaxCount = 100;
    /** Stored events older than this (ms) are dropped at start. */
    public long expireTime = 7L * 24 * 60 * 60 * 1000;
    /** The wait before a delayed send, and between retries (ms). */
    public long flushDelay = 60 * 1000L;

    /** The most stored events loaded at once. */
    public int getQueryLimit() {
        return maxCount * 2;
    }
}
