/*
 * Counts load, filled, impression and clicked events and saves the four counts to preferences as
 * one comma-separated string after every change. loadFromPrefs parses that string back, while
 * increment and reset write it again. toString defines the format that both sides use.
 */
package sg.bigo.ads.cache;

import androidx.annotation.NonNull;

import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.prefs.StatsPrefs;

public final class EventCounter {
    protected int loadCount;
    protected int filledCount;
    protected int impressionCount;
    protected int clickedCount;

    public EventCounter() {
    }

    public static EventCounter loadFromPrefs() {
        String[] split;
        EventCounter eventCounter = new EventCounter();
        String k = StatsPrefs.getEventCounts();
        // Only a string of exactly four parts is parsed; e.g. "3,2,1,0" sets load 3, filled 2,
        // impression 1 and clicked 0. A non-numeric part stops parsing there, so earlier fields
        // keep their values and later ones stay zero.
        if (!StringUtils.isEmpty((CharSequence) k) && (split = k.split(",")).length == 4) {
            try {
                eventCounter.loadCount = Integer.parseInt(split[0]);
                eventCounter.filledCount = Integer.parseInt(split[1]);
                eventCounter.impressionCount = Integer.parseInt(split[2]);
                eventCounter.clickedCount = Integer.parseInt(split[3]);
            } catch (NumberFormatException unused) {
            }
        }
        return eventCounter;
    }

    protected final void increment(String event) {
        switch (event) {
            case "filled":
                this.filledCount++;
                break;
            case "load":
                this.loadCount++;
                break;
            case "impression":
                this.impressionCount++;
                break;
            case "clicked":
                this.clickedCount++;
                break;
            default:
                break;
        }
        // Saved even for an unrecognised name, which leaves every count unchanged.
        StatsPrefs.setEventCounts(toString());
    }

    /**
     * True only when all four counts are zero; callers use this to skip reporting.
     */
    protected final boolean isZero() {
        return this.loadCount + this.filledCount + this.impressionCount + this.clickedCount == 0;
    }

    protected final void reset() {
        this.loadCount = 0;
        this.filledCount = 0;
        this.impressionCount = 0;
        this.clickedCount = 0;
        StatsPrefs.setEventCounts(toString());
    }

    @Override
    @NonNull
    public final String toString() {
        return this.loadCount + "," + this.filledCount + "," + this.impressionCount + "," + this.clickedCount;
    }
}
