/*
 * Keeps stat events in two in-memory sets backed by database rows. cachedEvents holds events
 * waiting to go out, and sendingEvents holds those handed to an upload that has not finished.
 * addEvent caches and stores an event. moveToSending takes a batch out of the cache, and
 * handleSendResult then deletes the batch's rows or returns it to the cache. restoreFromDisk
 * refills an empty cache from the table, skipping events still in flight. Subclasses choose the
 * set capacity and which rows are loaded.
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
import sg.bigo.ads.thread.TaskScheduler;

public class BaseEventStorage {
    protected final EventConfig config;
    public Set<StatEvent> cachedEvents;
    public Set<StatEvent> sendingEvents;

    public BaseEventStorage(@NonNull final EventConfig config) {
        this.config = config;
        // Both sets are sized by getMaxCount(), which subclasses override; it runs inside this
        // constructor, so an override may only rely on config, which is assigned just above.
        cachedEvents = MemoryUtils.newSet(getMaxCount());
        sendingEvents = MemoryUtils.newSet(getMaxCount());
        TaskScheduler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Rows older than expireTime milliseconds before now are deleted first, so expired
                // events never reach the cache.
                StatEventDao.deleteBefore(System.currentTimeMillis() - config.expireTime);
                cachedEvents.addAll(loadEvents());
            }
        });
    }

    protected int getMaxCount() {
        return config.maxCount;
    }

    final synchronized void addEvent(StatEvent event) {
        cachedEvents.add(event);
        // The returned row id is kept on the event because handleSendResult deletes rows by this
        // id.
        event.id = StatEventDao.insert(event);
    }

    public final synchronized void restoreFromDisk() {
        if (cachedEvents.isEmpty()) {
            List<StatEvent> loadEvents = loadEvents();
            // Loaded events equal to ones already in an upload are dropped so they are not queued
            // twice.
            for (StatEvent event : sendingEvents) {
                loadEvents.remove(event);
            }
            cachedEvents.addAll(loadEvents);
        }
    }

    public final synchronized void clearAll() {
        sendingEvents.clear();
        cachedEvents.clear();
    }

    final synchronized int getCachedCount() {
        return cachedEvents.size();
    }

    final synchronized boolean isCacheEmpty() {
        return cachedEvents.isEmpty();
    }

    /**
     * When z is true, the batch rows are deleted by their ids; otherwise the batch rejoins the
     * cache for the next send.
     */
    final synchronized void handleSendResult(List<StatEvent> list, boolean z) {
        sendingEvents.removeAll(list);
        if (z) {
            ArrayList arrayList = new ArrayList();
            for (StatEvent event : list) {
                arrayList.add(String.valueOf(event.id));
            }
            StatEventDao.deleteByIds(arrayList);
        } else {
            cachedEvents.addAll(list);
        }
    }

    final synchronized List<StatEvent> moveToSending() {
        ArrayList arrayList;
        // Takes every cached event not already in flight; e.g. cache {a,b} and sending {b} gives
        // [a], the cache is emptied and sending becomes {a,b}.
        arrayList = new ArrayList(cachedEvents);
        for (StatEvent event : sendingEvents) {
            arrayList.remove(event);
        }
        cachedEvents.clear();
        sendingEvents.addAll(arrayList);
        return arrayList;
    }

    protected List<StatEvent> loadEvents() {
        return StatEventDao.queryEvents(config.getQueryLimit());
    }
}
