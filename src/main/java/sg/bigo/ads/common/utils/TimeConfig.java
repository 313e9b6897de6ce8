package sg.bigo.ads.common.utils;

/** Durations given in seconds, as milliseconds. */
public final class TimeConfig {
    public static final TimeConfig instance = new TimeConfig();

    private TimeConfig() {
    }

    public long toMillis(int seconds) {
        return seconds * 1000L;
    }
}
