/*
 * Combines an event queue with the event counter. cachedEvents holds events waiting to upload and
 * sendingEvents those in an upload, each matched by a database row whose id is kept on the event.
 * The posted startup task deletes expired rows, loads up to the query limit, reads the last report
 * time and counts, and may report them. Every addEvent stores the event, reports counts once
 * 300000 ms have passed, then counts the new event. moveToSending, handleSendResult and
 * restoreFromDisk shift events between the sets as EventReporter uploads them.
 */
package sg.bigo.ads.cache;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sg.bigo.ads.common.utils.MemoryUtils;
import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.db.StatEventDao;
import sg.bigo.ads.model.StatEvent;
import sg.bigo.ads.prefs.StatsPrefs;
import sg.bigo.ads.report.StatsReporter;
import sg.bigo.ads.thread.TaskScheduler;

public final class EventStorage {

    /**
     * Null until the startup task runs; addEvent checks it, so earlier events are stored but not
     * counted.
     */
    private EventCounter counter;
    private final EventConfig config;
    private long lastStatTime = 0;
    public Set<StatEvent> sendingEvents;
    public Set<StatEvent> cachedEvents;

    public EventStorage(@NonNull EventConfig config) {
        this.config = config;
        this.cachedEvents = MemoryUtils.newSet(config.maxCount);
        this.sendingEvents = MemoryUtils.newSet(config.maxCount);
        TaskScheduler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                StatEventDao.deleteBefore(System.currentTimeMillis() - config.expireTime);
                EventStorage.this.cachedEvents.addAll(EventStorage.this.loadFromDisk());
                EventStorage eventStorage = EventStorage.this;
                eventStorage.lastStatTime = StatsPrefs.getLastReportTime();
                // Zero means no saved time, so the five-minute interval starts now.
                if (EventStorage.this.lastStatTime == 0) {
                    EventStorage.this.lastStatTime = System.currentTimeMillis();
                }
                EventStorage.this.counter = EventCounter.loadFromPrefs();
                EventStorage.this.reportStatsIfNeeded();
            }
        });
    }

    final synchronized void addEvent(StatEvent event) {
        this.cachedEvents.add(event);
        event.id = StatEventDao.insert(event);
        // The check runs before the increment, so the new event falls into the next period.
        reportStatsIfNeeded();
        if (this.counter != null) {
            // Counted by name; a name outside the four counted types changes no count but still
            // rewrites the saved string.
            this.counter.increment(event.name);
        }
    }

    final synchronized int getCachedCount() {
        return this.cachedEvents.size();
    }

    final synchronized boolean isCacheEmpty() {
        return this.cachedEvents.isEmpty();
    }

    /**
     * When z is true, the batch rows are deleted by their stored ids; otherwise the batch rejoins
     * the cache for the next upload.
     */
    final synchronized void handleSendResult(List<StatEvent> list, boolean z) {
        this.sendingEvents.removeAll(list);
        if (z) {
            ArrayList arrayList = new ArrayList();
            for (StatEvent event : list) {
                arrayList.add(String.valueOf(event.id));
            }
            StatEventDao.deleteByIds(arrayList);
        } else {
            this.cachedEvents.addAll(list);
        }
    }

    final synchronized List<StatEvent> moveToSending() {
        ArrayList arrayList;
        // E.g. cache {a,b} and sending {b} gives [a]; the cache is emptied and sending becomes
        // {a,b}.
        arrayList = new ArrayList(this.cachedEvents);
        for (StatEvent event : this.sendingEvents) {
            arrayList.remove(event);
        }
        this.cachedEvents.clear();
        this.sendingEvents.addAll(arrayList);
        return arrayList;
    }

    private List<StatEvent> loadFromDisk() {
        return StatEventDao.queryEvents(this.config.getQueryLimit());
    }

    public final synchronized void restoreFromDisk() {
        // Loads only into an empty cache, and drops loaded events equal to ones in flight so they
        // are not queued twice.
        if (this.cachedEvents.isEmpty()) {
            List<StatEvent> loadFromDisk = loadFromDisk();
            for (StatEvent event : this.sendingEvents) {
                loadFromDisk.remove(event);
            }
            this.cachedEvents.addAll(loadFromDisk);
        }
    }

    public final synchronized void clearAll() {
        this.sendingEvents.clear();
        this.cachedEvents.clear();
    }

    private void reportStatsIfNeeded() {
        EventCounter eventCounter = this.counter;
        if (eventCounter != null && !eventCounter.isZero()) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.lastStatTime;
            // 300000 ms is five minutes; counts go out with the previous report time as the period
            // start, then the new time is saved and the counts are zeroed.
            if (currentTimeMillis - j >= 300000) {
                StatsReporter.reportEventCounts(j, this.counter.loadCount, this.counter.filledCount, this.counter.impressionCount, this.counter.clickedCount);
                this.lastStatTime = currentTimeMillis;
                StatsPrefs.setLastReportTime(currentTimeMillis);
                this.counter.reset();
            }
        }
    }
}
