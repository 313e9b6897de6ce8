package time;

/**
 * Source of the current time.
 */
public interface Clock {
    /**
     * Values are in milliseconds; SystemClock uses wall-clock time, which can jump when the
     * system clock is changed.
     */
    public long currentTimeMillis();
}
